/*
 * Pairs a game's numeric external id with its provider-side string id.
 */
package unnamed

data class EligibleGame(
    val externalGameId: Long,
    val providerGameId: String,
)
