/*
 * One row of the games_details table (CasinoDatabase): a game as the Room cache keeps it. Features
 * are one joined string and bet limits are text (see GameMapper).
 */
package unnamed

data class GameDetailsEntity(
    val gameId: Long,
    val providerGameId: String,
    val name: String,
    val slug: String,
    val description: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val features: String,
    val orderId: Long?,
    val imageUrl: String?,
    val providerId: Long,
    val volatility: Volatility,
    val minBet: String,
    val maxBet: String,
    val theme: String?,
    val reels: String?,
    val lines: String?,
    val rtr: String?,
    val rtp: String?,
    val maxPayout: String,
    val bottomRibbon: String?,
    val launchType: String?,
    val hasDemo: Boolean?,
    val hasBonusRound: Boolean?,
    val gameImage: String?,
    val recommendedGameImage: String?,
)
