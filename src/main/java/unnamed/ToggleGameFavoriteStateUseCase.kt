/*
 * Marks a game as favourite, or unmarks it, for the signed-in user.
 */
package unnamed

class ToggleGameFavoriteStateUseCase(
    private val favoriteGamesCoordinator: FavoriteGamesCoordinator,
) {
    suspend fun execute(gameId: Long) = favoriteGamesCoordinator.toggle(gameId)
}
