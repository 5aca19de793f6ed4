/*
 * Probes the sign database with a single query and, if that query throws, deletes the stored
 * database for the key and builds it again.
 */
package unnamed

import com.reown.android.internal.common.di.deleteDatabase
import com.reown.sign.SignDatabase

object DatabaseRecoveryCheck {

    fun check(database: SignDatabase, koin: Scope, key: String) {
        try {
            // An empty table yields null without throwing, so only a failing query starts
            // recovery.
            database.sessionDaoQueries.lastInsertedRow().executeAsOneOrNull()
        } catch (e: Exception) {
            // A failing query drops the stored database and builds it again.
            deleteDatabase(koin, key)
            createSignDatabase(koin, key)
        }
    }
}
