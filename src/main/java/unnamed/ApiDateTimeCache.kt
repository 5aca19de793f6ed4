/*
 * Holds the server's date and time last read from a response, in memory only, so login checks can
 * prefer it over the device clock. A new process starts without one.
 */
package unnamed

import java.time.ZonedDateTime

class ApiDateTimeCache(
    dispatcherProvider: DispatcherProvider,
) : SuspendStorage<ZonedDateTime>(dispatcherProvider.io) {

    override suspend fun saveInStorage(value: ZonedDateTime) = Unit

    override suspend fun getFromStorage(): ZonedDateTime? = null

    override suspend fun clearStorage() = Unit
}
