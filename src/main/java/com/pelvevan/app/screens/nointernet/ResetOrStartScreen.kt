/*
 * Content of the no-internet screen: the app's name, the no-connection notice and a retry button.
 * Retry reads whether the device has a network with internet now and hands the answer to
 * onConnectionResult, which NoInternetActivity treats like its observed connection reports.
 */
package com.pelvevan.app.screens.nointernet

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.AppStrings
import unnamed.AppTheme
import unnamed.PrimaryButtonComponent
import unnamed.TitleComponent

/**
 * Each retry tap checks connectivity again and reports the answer, true or false. The caller
 * decides whether to leave the screen, and nothing here keeps earlier answers.
 */
@Composable
fun ResetOrStartScreen(name: String, onConnectionResult: (Boolean) -> Unit) {
    // Read during composition and captured by the retry lambda, because isConnected needs a
    // Context for the system service and the click runs outside composition.
    val context = LocalContext.current
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.bgPage)
                .padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleComponent(title = name)
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = AppStrings.getAppString("no_internet_connection"),
                color = AppTheme.colors.fgSecondary,
                style = AppTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(32.dp))
            PrimaryButtonComponent(
                modifier = Modifier.fillMaxWidth(),
                text = AppStrings.getAppString("retry"),
                onClick = { onConnectionResult(isConnected(context)) },
            )
        }
    }
}

/**
 * True only when there is an active network and its capabilities include NET_CAPABILITY_INTERNET.
 * No active network, or null capabilities for it, both end as false through the safe calls and the
 * == true comparison.
 */
private fun isConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
    // hasCapability reports what the network declares, not a test that the internet can actually
    // be reached, so a true here can still precede a failing request.
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
