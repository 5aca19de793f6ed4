/*
 * AsyncCache that keeps its value as JSON under one key of a SharedPreferences; the content
 * repository's caches (locales, content URLs, agreements...) are of this kind.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineDispatcher

class GsonPreferencesCache<T>(
    dispatcher: CoroutineDispatcher,
    private val preferences: SharedPreferences,
    private val gson: Gson,
    private val key: String,
    private val type: Type,
) : AsyncCache<T>(dispatcher) {

    override suspend fun getFromStorage(): T? =
        preferences.getString(key, null)?.let { gson.fromJson<T>(it, type) }

    override suspend fun saveInStorage(value: T) {
        preferences.edit().putString(key, gson.toJson(value, type)).apply()
    }

    override suspend fun clearStorage() {
        preferences.edit().remove(key).apply()
    }
}
