/*
 * Keeps one DynamicRegistrationData record in SharedPreferences under fixed keys, working on the
 * io dispatcher handed to the RegistrationViewModel base. saveInStorage writes every field,
 * getFromStorage rebuilds the record and fills defaults for missing keys, and clearStorage resets
 * each key to those same defaults. All writes go through apply(), so in-memory reads see them at
 * once while the disk write happens later.
 */
package unnamed

import android.content.SharedPreferences

class DynamicRegistrationStorage(
    dispatcherProvider: DispatcherProvider,
    private val preferences: SharedPreferences
) : RegistrationViewModel(dispatcherProvider.io) {

    override suspend fun saveInStorage(value: DynamicRegistrationData) {
        preferences.edit().run {
            putString(KEY_DYNAMIC_REGISTRATION_ID, value.id)
                .putBoolean(KEY_DYNAMIC_REGISTRATION_GOOGLE, value.isGoogle)
                .putBoolean(KEY_DYNAMIC_REGISTRATION_X, value.isX)
                .putBoolean(KEY_DYNAMIC_REGISTRATION_REOWN, value.isReown)
                .putBoolean(KEY_DYNAMIC_REGISTRATION_FACEBOOK, value.isFacebook)

            // A null or empty hash is not written, so any hash saved earlier survives and is
            // returned by the next read.
            if (value.hash.isNullOrEmpty().not())
                putString(KEY_DYNAMIC_REGISTRATION_HASH, value.hash)

            apply()
        }
    }

    override suspend fun getFromStorage(): DynamicRegistrationData {
        // An unset id reads as "-1", the same value clearStorage writes, so a cleared record and a
        // never-saved one look alike.
        val id = preferences.getString(KEY_DYNAMIC_REGISTRATION_ID, DEFAULT_DYNAMIC_REGISTRATION_ID)
        val isFacebook = preferences.getBoolean(KEY_DYNAMIC_REGISTRATION_FACEBOOK, false)
        val isGoogle = preferences.getBoolean(KEY_DYNAMIC_REGISTRATION_GOOGLE, false)
        val isX = preferences.getBoolean(KEY_DYNAMIC_REGISTRATION_X, false)
        val isReown = preferences.getBoolean(KEY_DYNAMIC_REGISTRATION_REOWN, false)
        val hash = preferences.getString(KEY_DYNAMIC_REGISTRATION_HASH, null)
        return DynamicRegistrationData(
            id = id.orEmpty(), isX = isX, isGoogle = isGoogle,
            isFacebook = isFacebook, isReown = isReown, hash = hash
        )
    }

    override suspend fun clearStorage() {
        preferences.edit().run {
            // Putting a null string removes the hash key, so the next read returns null for it.
            putString(KEY_DYNAMIC_REGISTRATION_ID, DEFAULT_DYNAMIC_REGISTRATION_ID)
                .putBoolean(KEY_DYNAMIC_REGISTRATION_GOOGLE, false)
                .putBoolean(KEY_DYNAMIC_REGISTRATION_X, false)
                .putBoolean(KEY_DYNAMIC_REGISTRATION_REOWN, false)
                .putBoolean(KEY_DYNAMIC_REGISTRATION_FACEBOOK, false)
                .putString(KEY_DYNAMIC_REGISTRATION_HASH, null)
                .apply()
        }
    }

    private companion object {
        const val KEY_DYNAMIC_REGISTRATION_ID = "KEY_DYNAMIC_REGISTRATION_ID"
        const val KEY_DYNAMIC_REGISTRATION_GOOGLE = "KEY_DYNAMIC_REGISTRATION_GOOGLE"
        const val KEY_DYNAMIC_REGISTRATION_X = "KEY_DYNAMIC_REGISTRATION_X"
        const val KEY_DYNAMIC_REGISTRATION_REOWN = "KEY_DYNAMIC_REGISTRATION_REOWN"
        const val KEY_DYNAMIC_REGISTRATION_FACEBOOK = "KEY_DYNAMIC_REGISTRATION_FACEBOOK"
        const val KEY_DYNAMIC_REGISTRATION_HASH = "KEY_DYNAMIC_REGISTRATION_HASH"
        const val DEFAULT_DYNAMIC_REGISTRATION_ID = "-1"
    }

}
