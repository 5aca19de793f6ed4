/*
 * The location screen the splash shows when its location check fails: the reason, and a button
 * that asks for the location permission, opens the location settings, or checks again when the
 * device is outside the allowed area. Once a check succeeds, onAllowed goes on to the lobby.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

@Composable
fun LocationStatusScreen(viewModel: LocationStatusViewModel, onAllowed: () -> Unit) {
    val status by viewModel.status.collectAsState()
    val reason = (status as? LocationStatus.Error)?.reason ?: LocationStatus.REASON_NOT_ALLOWED
    val context = LocalContext.current
    val permissionRequest = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        viewModel.observeLocationStatus()
    }
    ObserveAsEvent(viewModel.allowed()) { onAllowed() }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(getAppString(StringResourceIds.your_location_is_required))
        Text(getAppString(reason))
        when (reason) {
            LocationStatus.REASON_PERMISSION -> Button(onClick = { permissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION) }) {
                Text(getAppString(StringResourceIds.location_enable_button))
            }
            LocationStatus.REASON_LOCATION_DISABLED -> Button(onClick = {
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                viewModel.checkRequirements()
            }) {
                Text(getAppString(StringResourceIds.location_enable_button))
            }
            else -> Button(onClick = viewModel::observeLocationStatus) {
                Text(getAppString(StringResourceIds.location_retry))
            }
        }
    }
}
