/*
 * Passes the coordinator's observeIds flow through unchanged, so emissions follow the coordinator.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class GetFavoriteGameIdsUseCase(
    private val favoriteGamesCoordinator: FavoriteGamesCoordinator,
) {
    fun execute(): Flow<List<Long>> = favoriteGamesCoordinator.observeIds()
}
