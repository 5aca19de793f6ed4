/*
 * Cached games by id, keyed by id; ids the cache does not hold are absent.
 */
package unnamed

class GetGameDetailsByIdsUseCase(
    private val gameApi: GameApi,
) {
    suspend fun execute(gameIds: List<Long>): Map<Long, GameDetails> = gameApi.getAll(gameIds).associateBy { it.gameId }
}
