/*
 * The location check before the lobby: without the location permission the user is sent to the
 * location screen.
 */
package unnamed

import android.content.SharedPreferences

class GetLocationStatusUseCase(
    private val preferences: SharedPreferences,
) {
    fun execute(): LocationStatus =
        if (preferences.getBoolean(SaveLocationPermissionUseCase.KEY_LOCATION_PERMISSION, false)) {
            LocationStatus.Success
        } else {
            LocationStatus.Error("location_permission_required")
        }
}
