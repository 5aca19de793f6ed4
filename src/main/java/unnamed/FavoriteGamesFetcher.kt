/*
 * Returns favorite game ids, reading the remote repository directly when forceRemote is set and
 * going through the coordinator otherwise.
 */
package unnamed

class FavoriteGamesFetcher(
    private val favoriteGameIdRepository: FavoriteGameIdRepository,
    private val favoriteGamesCoordinator: FavoriteGamesCoordinator
) {
    suspend fun execute(forceRemote: Boolean = false): List<Long> {
        return if (forceRemote)
            favoriteGameIdRepository.getFavoriteGameIdsListFromRemote()
        else
            favoriteGamesCoordinator.getIds()
    }
}
