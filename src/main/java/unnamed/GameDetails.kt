/*
 * A casino game as the lobby, the grids and the details screen show it: the game, its provider, the
 * categories it is listed in and whether the user marked it as favourite. The Room cache stores it
 * as a GameDetailsEntity (GameMapper).
 */
package unnamed

import java.math.BigDecimal

data class GameDetails(
    val gameId: Long,
    val providerGameId: String,
    val provider: ProviderModel,
    val name: String,
    val slug: String,
    val description: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val features: List<GameFeature>,
    val orderId: Long?,
    val categoryIds: List<Long>,
    val imageUrl: String?,
    val hasDemo: Boolean,
    val volatility: Volatility,
    val minBet: BigDecimal?,
    val maxBet: BigDecimal?,
    val theme: String?,
    val reels: String?,
    val paylines: String?,
    val rtr: String?,
    val rtp: String?,
    val maxPayout: BigDecimal?,
    val bottomRibbon: String?,
    val launchType: String?,
    val hasBonusRound: Boolean,
    val gameImage: String?,
    val recommendedGameImage: String?,
    val isFavorite: Boolean = false,
)

/** Sample game for previews and mocked states. */
val gameDetailsMocked = GameDetails(
    gameId = 1, providerGameId = "1", provider = ProviderModel(1, "Provider", "Provider", null, "provider", 1, false),
    name = "Game", slug = "game", description = null, shortDescription = null, longDescription = null,
    features = emptyList(), orderId = 1, categoryIds = listOf(1), imageUrl = null, hasDemo = false,
    volatility = Volatility.MEDIUM, minBet = null, maxBet = null, theme = null, reels = null, paylines = null,
    rtr = null, rtp = null, maxPayout = null, bottomRibbon = null, launchType = null, hasBonusRound = false,
    gameImage = null, recommendedGameImage = null,
)
