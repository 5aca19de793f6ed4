/*
 * Whether the app may read the device's precise location.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

class LocationPermissionRepository(
    private val context: Context,
) {
    fun isPermissionGranted(): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
