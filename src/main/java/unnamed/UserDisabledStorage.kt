/*
 * Stores a user-disabled flag in SharedPreferences under one key, using the io dispatcher.
 * Clearing writes false instead of removing the key, and reads default to false, so a missing key
 * and a cleared one look the same.
 */
package unnamed

import android.content.SharedPreferences

class UserDisabledStorage(dispatcherProvider: DispatcherProvider, val preferences: SharedPreferences) : SuspendStorage<Boolean>(dispatcherProvider.io) {

    override suspend fun saveInStorage(value: Boolean) =
        preferences.edit()
            .putBoolean("KEY_USER_DISABLED", value)
            .apply()

    override suspend fun clearStorage() =
        preferences.edit()
            .putBoolean("KEY_USER_DISABLED", false)
            .apply()

    override suspend fun getFromStorage(): Boolean =
        preferences.getBoolean("KEY_USER_DISABLED", false)
}
