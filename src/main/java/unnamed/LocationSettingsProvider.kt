/*
 * Whether the device's location services are switched on.
 */
package unnamed

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

class LocationSettingsProvider(
    private val context: Context,
) {
    fun isLocationEnabled(): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}
