/*
 * Keeps the SBTech sportsbook token (the stoken of its launch URL) in SharedPreferences under one
 * key, on the io dispatcher.
 */
package unnamed

import android.content.SharedPreferences

class SbTechTokenCache(
    dispatcherProvider: DispatcherProvider,
    private val preferences: SharedPreferences,
) : PreferencesStorage(dispatcherProvider.io) {

    override suspend fun saveInStorage(value: String) {
        preferences.edit()
            .putString(KEY_SBTECH_TOKEN, value)
            .apply()
    }

    override suspend fun getFromStorage(): String? {
        return preferences.getString(KEY_SBTECH_TOKEN, null)
    }

    override suspend fun clearStorage() {
        preferences.edit()
            .remove(KEY_SBTECH_TOKEN)
            .apply()
    }

    private companion object {
        const val KEY_SBTECH_TOKEN = "KEY_SBTECH_TOKEN"
    }
}
