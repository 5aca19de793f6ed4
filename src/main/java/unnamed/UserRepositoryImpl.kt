/*
 * UserRepository on the app's default SharedPreferences.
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

    private companion object {
        const val KEY_PREFERRED_LANGUAGE = "KEY_USER_PREFERRED_LANGUAGE"
    }
}
