/*
 * Implements ParingController by creating a pairing through CoreClient.Pairing, keeping it in the
 * pairing field, and handing its details to a ConnectionDelegate resolved from Koin. connect and
 * authenticate each create a fresh pairing before delegating. getUri returns the stored pairing's
 * URI, and creates and stores a pairing first if none exists yet.
 */
package unnamed

import com.reown.android.Core
import com.reown.android.CoreClient
import com.reown.appkit.client.Modal
import com.reown.appkit.client.b
import com.reown.appkit.client.toModel
import com.reown.appkit.ui.routes.connect.ParingController

class WalletConnectPairingController : ParingController {
    private var pairing: Core.Model.Pairing? = null

    /**
     * Resolved when the controller is constructed, so Koin must already hold a ConnectionDelegate
     * at that point.
     */
    private val viewModel: ConnectionDelegate = KoinHolder.getKoin().get()

    @Deprecated("This method is deprecated. Use connect with authenticate instead.")
    override fun authenticate(
        name: String,
        method: String,
        authParams: Modal.Model.b,
        walletAppLink: String?,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            // The pairing is created for the wc_sessionAuthenticate method, and its topic goes
            // into the converted auth params.
            val newPairing = CoreClient.Pairing.create({ }, "wc_sessionAuthenticate")!!
            pairing = newPairing
            viewModel.authenticate(name, method, authParams.toModel(newPairing.topic), walletAppLink, onSuccess, onError)
        } catch (e: Exception) {
            // Any exception, including a null pairing failing the !! check, is reported through
            // onError instead of being thrown.
            onError(e)
        }
    }

    override fun connect(
        name: String,
        method: String,
        sessionParams: b.g,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            pairing = CoreClient.Pairing.create({ })!!
            val optionalNamespaces = sessionParams.optionalNamespaces
            val properties = sessionParams.properties
            val scopedProperties = sessionParams.scopedProperties
            val currentPairing = pairing ?: CoreClient.Pairing.create({ })!!.apply { pairing = this }
            val sessionParamsWithPairingTopic = b.c(optionalNamespaces, properties, scopedProperties, currentPairing)

            viewModel.connectWC(name, method, sessionParamsWithPairingTopic, onSuccess, onError)
        } catch (e: Exception) {
            onError(e)
        }
    }

    override fun getUri(): String {
        return pairing?.uri ?: CoreClient.Pairing.create({ })!!.apply { pairing = this }.uri
    }
}
