/*
 * The cached categories, each with its first page games from the Room cache, in category order. An
 * empty category cache gives an empty map, which the lobby takes as no usable cache.
 */
package unnamed

class GetCategoriesAndGamesDataUseCase(
    private val categoryRepository: CategoryRepository,
    private val gameApi: GameApi,
) {
    // The game details page asks without a page size and gets the lobby's first page of each.
    suspend fun execute(page: Int = 100): Map<GameCategory, List<GameDetails>> {
        val categories = runCatching { categoryRepository.getCategories(forceRemote = false) }.getOrDefault(emptyList())
        return categories.associateWith { gameApi.getGameDetails(it.id, page) }
    }
}
