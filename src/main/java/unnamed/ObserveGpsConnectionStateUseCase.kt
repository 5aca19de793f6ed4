/*
 * Emits whether the device's location (GPS) is switched on, now and every time the location
 * providers change.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveGpsConnectionStateUseCase(
    private val context: Context,
) {
    /**
     * callbackFlow uses a buffer, and trySend's result is ignored, so a value is dropped if the
     * buffer is full or the flow is closed.
     */
    fun execute(): Flow<Boolean> = callbackFlow {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(LocationManagerCompat.isLocationEnabled(locationManager))
            }
        }
        // The current state is sent before the receiver is registered, so a collector gets a value
        // straight away, without waiting for a broadcast.
        trySend(LocationManagerCompat.isLocationEnabled(locationManager))
        context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        // The receiver is unregistered when the collector cancels or the flow closes.
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()
}
