/*
 * Holds the last BetGames launch token in memory only: it is not written to storage, so a new
 * process starts without one.
 */
package unnamed

class BetGamesTokenCache(
    dispatcherProvider: DispatcherProvider,
) : SuspendStorage<BetGamesToken>(dispatcherProvider.io) {

    override suspend fun saveInStorage(value: BetGamesToken) = Unit

    override suspend fun getFromStorage(): BetGamesToken? = null

    override suspend fun clearStorage() = Unit
}
