/*
 * What the game details screen shows: the game (null until loaded), whether it is still loading,
 * whether the user is signed in and may play, the categories with their games shown below it,
 * whether the "more info" sheet is open and whether the game is one of the user's favourites.
 */
package unnamed

data class GameDetailsUiState(
    val gameDetails: GameDetails? = null,
    val loading: Boolean = true,
    val isAuthorized: Boolean = false,
    val canPlay: Boolean = true,
    val categoriesWithGames: Map<GameCategory, List<GameDetails>> = emptyMap(),
    val dialogOpen: Boolean = false,
    val isFavorite: Boolean = false,
) {
    /** The shown game's id, 0 while none is loaded. */
    fun gameIdOrDefault(): Long = gameDetails?.gameId ?: 0L
}
