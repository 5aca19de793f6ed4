/*
 * Wraps a block as a query over the given tables whose compute step delegates to
 * performSuspending, passing along the stored inTransaction flag.
 */
package unnamed

import androidx.room.g

// Computes its value by running the block on a read-only connection.
internal class SuspendingRoomQuery<T>(
    database: AppDatabase,
    container: RoomContainer,
    inTransaction: Boolean,
    tableNames: Array<String>,
    private val block: (g9d) -> T,
) : g<T>(database, container, inTransaction, tableNames) {

    override suspend fun compute(): T =
        performSuspending(database, true, inTransaction, block)
}
