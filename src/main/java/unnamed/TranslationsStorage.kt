/*
 * The translations cache on SharedPreferences: the key-to-text map as JSON, with the time of the
 * last translations request and the language it was made for.
 */
package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps the translations, the time of the last request and the language as three separate
 * preference keys, so each part is read and written on its own.
 */
class TranslationsStorage(
    dispatcher: CoroutineDispatcher,
    private val preferences: SharedPreferences,
    private val gson: Gson,
) : LocaleStateFlow(dispatcher) {

    /**
     * Reads 0 when no request time was ever saved.
     */
    override var lastRequestTime: Long
        get() = preferences.getLong(KEY_LAST_REQUEST_TIME, 0L)
        set(value) = preferences.edit().putLong(KEY_LAST_REQUEST_TIME, value).apply()

    /**
     * A missing value reads as an empty string, so callers always get a non-null language.
     */
    override var previousLangIso: String
        get() = preferences.getString(KEY_PREVIOUS_LANG_ISO, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_PREVIOUS_LANG_ISO, value).apply()

    /**
     * Null when no map was saved; the TypeToken subclass keeps the Map<String, String> type for
     * Gson.
     */
    override suspend fun getFromStorage(): Map<String, String>? =
        preferences.getString(KEY_TRANSLATIONS, null)?.let { gson.fromJson(it, TranslationsType().type) }

    override suspend fun saveInStorage(value: Map<String, String>) {
        // apply writes in the background, so this call does not wait for the disk.
        preferences.edit().putString(KEY_TRANSLATIONS, gson.toJson(value)).apply()
    }

    /**
     * Removes only the map; the request time and language keys stay.
     */
    override suspend fun clearStorage() {
        preferences.edit().remove(KEY_TRANSLATIONS).apply()
    }

    private class TranslationsType : TypeToken<Map<String, String>>()

    private companion object {
        const val KEY_TRANSLATIONS = "KEY_TRANSLATIONS"
        const val KEY_LAST_REQUEST_TIME = "KEY_TRANSLATIONS_LAST_REQUEST_TIME"
        const val KEY_PREVIOUS_LANG_ISO = "KEY_TRANSLATIONS_PREVIOUS_LANG_ISO"
    }
}
