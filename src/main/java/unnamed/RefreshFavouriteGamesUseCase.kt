/*
 * Replaces the cached favourite games with the user's favourites on the backend.
 */
package unnamed

class RefreshFavouriteGamesUseCase(
    private val favoriteGameIdRepository: FavoriteGameIdRepository,
) {
    suspend fun execute() = favoriteGameIdRepository.refresh()
}
