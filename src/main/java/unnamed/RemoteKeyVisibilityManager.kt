/*
 * Whether texts show their remote translation keys instead of the translations (for testers): the
 * choice is kept in the DEFAULT preferences, and only builds other than the production one may
 * show them.
 */
package unnamed

import android.content.SharedPreferences

class RemoteKeyVisibilityManager(private val preferences: SharedPreferences) : RemoteKeyVisibilityControl {
    override fun shouldShowRemoteKeys(): Boolean = canShowRemoteKeys() && preferences.getBoolean(KEY_SHOW_REMOTE_KEYS, false)

    override fun setShowRemoteKeys(showRemoteKeys: Boolean) {
        preferences.edit().putBoolean(KEY_SHOW_REMOTE_KEYS, showRemoteKeys).apply()
    }

    override fun canShowRemoteKeys(): Boolean = Env.firebaseDbFlavor != "prod"

    private companion object {
        const val KEY_SHOW_REMOTE_KEYS = "KEY_SHOW_REMOTE_KEYS"
    }
}
