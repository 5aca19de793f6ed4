/*
 * Room-style implementation of LastPlayedIdsEntryEntityDao, which has no queries yet.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

class LastPlayedIdsEntryEntityDao_Impl(
    @Suppress("unused") private val __db: RoomDatabase,
) : LastPlayedIdsEntryEntityDao {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
