/*
 * Whether the device is connected, from the network states, emitted only when it changes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ConnectionStateFlow(networkStates: Flow<NetworkState>) : Flow<Boolean> {
    private val connected = networkStates.map { it.isConnected }.distinctUntilChanged()

    override suspend fun collect(collector: FlowCollector<Boolean>) = connected.collect(collector)
}
