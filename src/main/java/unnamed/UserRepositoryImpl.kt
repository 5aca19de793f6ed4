/*
 * UserRepository on the app's default SharedPreferences. The preferred language is a setting of
 * the device and outlives a logout; the blocked flag belongs to the signed-in user and clear
 * removes it.
 */
package unnamed

import android.content.SharedPreferences

class UserRepositoryImpl(
    private val preferences: SharedPreferences,
) : UserRepository {

    override suspend fun getUserPrefferedLanguage(): String =
        preferences.getString(KEY_PREFERRED_LANGUAGE, null).orEmpty()

    override suspend fun setUserPrefferedLanguage(language: String) {
        preferences.edit().putString(KEY_PREFERRED_LANGUAGE, language).apply()
    }

    override suspend fun setUserBlockedStatus(blocked: Boolean) {
        preferences.edit().putBoolean(KEY_USER_BLOCKED, blocked).apply()
    }

    override suspend fun clear() {
        preferences.edit().remove(KEY_USER_BLOCKED).apply()
    }

    private companion object {
        const val KEY_PREFERRED_LANGUAGE = "KEY_USER_PREFERRED_LANGUAGE"
        const val KEY_USER_BLOCKED = "KEY_USER_BLOCKED"
    }
}
