/*
 * When the casino cache was last refreshed, kept in preferences; null before the first refresh.
 */
package unnamed

import android.content.SharedPreferences
import java.time.ZonedDateTime

class CacheRefreshInfoRepository(
    private val preferences: SharedPreferences,
) {
    fun getLastCacheRefreshDateTime(): ZonedDateTime? =
        preferences.getString(KEY_LAST_CACHE_REFRESH, null)?.let(ZonedDateTime::parse)

    private companion object {
        const val KEY_LAST_CACHE_REFRESH = "KEY_LAST_CACHE_REFRESH"
    }
}
