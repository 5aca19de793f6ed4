/*
 * A game as listed under one category, with whether that category is a live-casino one.
 */
package unnamed

data class GameProvider(
    val gameCategoryId: Long,
    val isLiveCasino: Boolean,
    val game: GameDetails,
)
