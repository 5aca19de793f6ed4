/*
 * Keeps the session's auth key and token in SharedPreferences, on the io dispatcher. Both values
 * are written together; a read finds credentials only when both keys are present, and clearing
 * removes both.
 */
package unnamed

import android.content.SharedPreferences

class AuthKeyWithTokenCache(
    dispatcherProvider: DispatcherProvider,
    private val preferences: SharedPreferences,
) : SuspendStorage<AuthKeyWithToken>(dispatcherProvider.io) {

    override suspend fun saveInStorage(value: AuthKeyWithToken) {
        preferences.edit()
            .putString(KEY_AUTH_KEY, value.authKey)
            .putString(KEY_AUTH_TOKEN, value.token)
            .apply()
    }

    override suspend fun getFromStorage(): AuthKeyWithToken? {
        val authKey = preferences.getString(KEY_AUTH_KEY, null) ?: return null
        val token = preferences.getString(KEY_AUTH_TOKEN, null) ?: return null
        return AuthKeyWithToken(authKey, token)
    }

    override suspend fun clearStorage() {
        preferences.edit()
            .remove(KEY_AUTH_KEY)
            .remove(KEY_AUTH_TOKEN)
            .apply()
    }

    private companion object {
        const val KEY_AUTH_KEY = "KEY_AUTH_KEY"
        const val KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN"
    }
}
