/*
 * A game tile of the casino's paged grid: the game and the category it was listed under.
 */
package unnamed

data class GameItem(
    val gameDetails: GameDetails,
    val categoryId: Long? = gameDetails.categoryIds.firstOrNull(),
    val isLive: Boolean? = null,
)
