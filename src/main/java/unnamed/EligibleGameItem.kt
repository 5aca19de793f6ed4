/*
 * An eligible game of a tournament as the details screen shows it: the provider's game id and the
 * casino's game.
 */
package unnamed

data class EligibleGameItem(
    val providerGameId: String,
    val gameDetails: GameDetails,
)
