/*
 * Wraps game details into a provider item tagged with the category id; a null live-casino flag
 * counts as false.
 */
package unnamed

class GameItemMapper(
    private val category: GameCategory,
) {
    operator fun invoke(details: GameDetails): GameProvider =
        GameProvider(
            gameCategoryId = category.id,
            isLiveCasino = category.liveCasinoCategory == true,
            game = details,
        )
}
