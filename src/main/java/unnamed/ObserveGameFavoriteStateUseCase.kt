/*
 * Turns the coordinator's stream of favorite game ids into a per-game flag that emits only when
 * that game's favorite status actually flips.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ObserveGameFavoriteStateUseCase(
    private val favoriteGamesCoordinator: FavoriteGamesCoordinator,
) {
    fun execute(gameId: Long): Flow<Boolean> {
        return favoriteGamesCoordinator.observeIds()
            .map { favoriteIds -> favoriteIds.contains(gameId) }
            .distinctUntilChanged()
    }
}
