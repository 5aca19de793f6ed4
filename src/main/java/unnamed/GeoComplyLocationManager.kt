/*
 * The app's side of the GeoComply location checks. When the configuration requires location
 * checks, a check reads the location permission and services and, when both are there, asks
 * GeoComply whether the device is in the allowed area; the status of the latest answer is kept
 * and each check can be passed on to observers. Restarting runs one check now (SINGLE) or one now
 * and then one every PERIODIC_CHECK_INTERVAL (PERIODIC); without a required check nothing runs
 * and the status stays UNKNOWN. FailedDialog is the lobby's dialog for a check that failed.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class GeoComplyLocationManager(
    private val locationConfig: LocationConfig,
    private val permissionRepository: LocationPermissionRepository,
    private val settingsProvider: LocationSettingsProvider,
    private val client: GeoComplyClient,
) : LocationStatusProvider {
    private val status = MutableStateFlow(GeoComplyStatus.UNKNOWN)
    private val results = MutableSharedFlow<LocationStatus.Result>(replay = 1)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var checks: Job? = null

    fun observeStatus(): StateFlow<GeoComplyStatus> = status

    fun restartLocationChecks(type: LocationCheckType) {
        if (!locationConfig.isLocationPrecheckRequired()) return
        checks?.cancel()
        checks = scope.launch {
            getLocationCheckRequirements(emitChanges = true)
            while (type == LocationCheckType.PERIODIC) {
                delay(PERIODIC_CHECK_INTERVAL)
                getLocationCheckRequirements(emitChanges = true)
            }
        }
    }

    override suspend fun getLocationCheckRequirements(emitChanges: Boolean): LocationStatus.Params {
        val required = locationConfig.isLocationPrecheckRequired()
        val permissionGranted = permissionRepository.isPermissionGranted()
        val locationEnabled = settingsProvider.isLocationEnabled()
        // GeoComply is asked only when it can locate the device.
        if (required && permissionGranted && locationEnabled) {
            status.value = if (client.requestGeolocation()) GeoComplyStatus.ALLOWED else GeoComplyStatus.NOT_ALLOWED
        }
        val params = LocationStatus.Params(required, permissionGranted, locationEnabled, status.value)
        if (emitChanges) results.emit(LocationStatus.Result(params))
        return params
    }

    /** The results of checks; a new check runs first when asked to or when none has run yet. */
    override fun observeLocationCheckRequirements(refreshIfNeeded: Boolean): Flow<LocationStatus.Result> = flow {
        if (refreshIfNeeded || results.replayCache.isEmpty()) getLocationCheckRequirements(emitChanges = true)
        emitAll(results)
    }

    /** The content of the failed-check dialog: its title, the message and a close button, which passes null. */
    @Composable
    fun FailedDialog(message: String, onResult: (String?) -> Unit) {
        Column {
            Text(getAppString(StringResourceIds.geo_comply_failed_title))
            Text(message)
            Button(onClick = { onResult(null) }) { Text(getAppString(StringResourceIds.geo_comply_close_button)) }
        }
    }

    companion object {
        const val PERIODIC_CHECK_INTERVAL = 10 * 60 * 1000L
    }
}
