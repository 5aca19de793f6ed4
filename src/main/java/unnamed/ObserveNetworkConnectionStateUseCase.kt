/*
 * Emits the device's network state now and on every change of the default network.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ObserveNetworkConnectionStateUseCase(
    private val context: Context,
) {
    /**
     * Unlike the GPS flow, this flow has no distinctUntilChanged, so repeated capability callbacks
     * can emit equal states one after another.
     */
    fun execute(): Flow<NetworkState> = callbackFlow {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                trySend(capabilities.toNetworkState())
            }

            // Losing the default network is reported with all four flags false, the same value
            // used when there is no active network at start.
            override fun onLost(network: Network) {
                trySend(NetworkState(isConnected = false, isValidated = false, isMetered = false, isNotRoaming = false))
            }
        }
        // This is null when there is no active network or the system returns no capabilities for
        // it. The fallback below then reports disconnected.
        val current = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        trySend(
            current?.toNetworkState()
                ?: NetworkState(isConnected = false, isValidated = false, isMetered = false, isNotRoaming = false),
        )
        // Only the default network is tracked. Capability changes on other networks are not
        // delivered here.
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    /**
     * isConnected needs only the INTERNET capability, not VALIDATED. isMetered is the negation of
     * NOT_METERED, so a network without that capability counts as metered.
     */
    private fun NetworkCapabilities.toNetworkState() = NetworkState(
        isConnected = hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
        isValidated = hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
        isMetered = !hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
        isNotRoaming = hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING),
    )
}
