/*
 * A cached game by its slug, or null when the cache does not hold it.
 */
package unnamed

class GetGameDetailsUseCase(
    private val gameApi: GameApi,
) {
    suspend fun execute(slug: String): GameDetails? = gameApi.getGameDetailsByGameSlug(slug)
}
