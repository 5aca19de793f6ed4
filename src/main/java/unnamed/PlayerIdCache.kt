/*
 * Keeps the signed-in player's id in SharedPreferences under one key, on the io dispatcher. A
 * missing key reads as null; clearing removes the key.
 */
package unnamed

import android.content.SharedPreferences

class PlayerIdCache(
    dispatcherProvider: DispatcherProvider,
    private val preferences: SharedPreferences,
) : SuspendStorage<Long>(dispatcherProvider.io) {

    override suspend fun saveInStorage(value: Long) {
        preferences.edit()
            .putLong(KEY_PLAYER_ID, value)
            .apply()
    }

    override suspend fun getFromStorage(): Long? {
        return if (preferences.contains(KEY_PLAYER_ID)) preferences.getLong(KEY_PLAYER_ID, 0L) else null
    }

    override suspend fun clearStorage() {
        preferences.edit()
            .remove(KEY_PLAYER_ID)
            .apply()
    }

    private companion object {
        const val KEY_PLAYER_ID = "KEY_PLAYER_ID"
    }
}
