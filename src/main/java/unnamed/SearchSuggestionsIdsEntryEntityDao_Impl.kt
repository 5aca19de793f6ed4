/*
 * Room-style implementation of SearchSuggestionsIdsEntryEntityDao, which has no queries yet.
 */
package unnamed

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

class SearchSuggestionsIdsEntryEntityDao_Impl(
    @Suppress("unused") private val __db: RoomDatabase,
) : SearchSuggestionsIdsEntryEntityDao {
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
