/*
 * Persists the last selected payment id as one string in SharedPreferences under a fixed key.
 * Clearing, reading and saving all use that key, and the base class receives the IO dispatcher.
 */
package unnamed

import android.content.SharedPreferences

class PaymentIdPreferencesStorage(
    dispatchers: DispatcherProvider,
    private val preferences: SharedPreferences
): PreferencesStorage(dispatchers.io) {
    override suspend fun clearStorage() {
        // Putting null removes the key, so getFromStorage then returns null. apply() writes in the
        // background.
        preferences.edit()
            .putString(PAY_ID_KEY, null)
            .apply()
    }

    override suspend fun getFromStorage(): String? {
        return preferences.getString(PAY_ID_KEY, null)
    }

    override suspend fun saveInStorage(value: String) {
        preferences.edit()
            .putString(PAY_ID_KEY, value)
            .apply()
    }

    private companion object {
        const val PAY_ID_KEY = "KEY_USER_LAST_SELECTED_PAYMENT_ID"
    }
}
