/*
 * Holds the last Kickertech sportsbook token in memory only: it is not written to storage, so a
 * new process starts without one.
 */
package unnamed

class KickertechTokenCache(
    dispatcherProvider: DispatcherProvider,
) : SuspendStorage<KickertechToken>(dispatcherProvider.io) {

    override suspend fun saveInStorage(value: KickertechToken) = Unit

    override suspend fun getFromStorage(): KickertechToken? = null

    override suspend fun clearStorage() = Unit
}
