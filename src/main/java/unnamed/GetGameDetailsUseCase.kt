/*
 * A cached game by its slug, or null when the cache does not hold it; by its id, the game fresh
 * from the casino service (by the slug the cache holds, which is updated with it), or null when the
 * cache does not hold it.
 */
package unnamed

class GetGameDetailsUseCase(
    private val gameApi: GameApi,
) {
    suspend fun execute(slug: String): GameDetails? = gameApi.getGameDetailsByGameSlug(slug)

    suspend fun execute(gameId: Long): GameDetails? = gameApi.getGameDetailsAdditionalAndUpdateCache(gameId)
}
