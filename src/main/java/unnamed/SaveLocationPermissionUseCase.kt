/*
 * Records whether the app may read the device location, for the location check before the lobby.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

class SaveLocationPermissionUseCase(
    private val context: Context,
    private val preferences: SharedPreferences,
) {
    fun execute() {
        val granted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        preferences.edit().putBoolean(KEY_LOCATION_PERMISSION, granted).apply()
    }

    companion object {
        const val KEY_LOCATION_PERMISSION = "KEY_LOCATION_PERMISSION_GRANTED"
    }
}
