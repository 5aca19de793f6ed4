/*
 * Keeps the Kambi sportsbook token in SharedPreferences under one key, on the io dispatcher.
 */
package unnamed

import android.content.SharedPreferences

/**
 * Stores one string under KEY_KAMBI_TOKEN on the io dispatcher. apply() writes to disk
 * asynchronously, but a later getString already sees the new value or its removal.
 */
class KambiTokenCache(
    dispatcherProvider: DispatcherProvider,
    private val preferences: SharedPreferences,
) : PreferencesStorage(dispatcherProvider.io) {

    override suspend fun saveInStorage(value: String) {
        preferences.edit()
            .putString(KEY_KAMBI_TOKEN, value)
            .apply()
    }

    /**
     * Returns null before any token is saved and again after clearStorage removes the key.
     */
    override suspend fun getFromStorage(): String? {
        return preferences.getString(KEY_KAMBI_TOKEN, null)
    }

    override suspend fun clearStorage() {
        preferences.edit()
            .remove(KEY_KAMBI_TOKEN)
            .apply()
    }

    private companion object {
        const val KEY_KAMBI_TOKEN = "KEY_KAMBI_TOKEN"
    }
}
