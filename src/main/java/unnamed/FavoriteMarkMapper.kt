/*
 * Copies an item, setting the game's favorite flag by whether its id is in the favorite set.
 */
package unnamed

class FavoriteMarkMapper(
    private val favoriteIds: Set<Long>,
) {
    operator fun invoke(item: GameProvider): GameProvider =
        item.copy(game = item.game.copy(isFavorite = favoriteIds.contains(item.game.gameId)))
}
