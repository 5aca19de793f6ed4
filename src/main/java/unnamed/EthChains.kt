/*
 * The EVM chains a wallet sign-in may use, by chain id.
 */
package unnamed

import com.reown.appkit.client.Modal

object EthChains {
    val ethChains: Map<String, Modal.Model.Chain> = mapOf(
        "1" to Modal.Model.Chain("Ethereum", "eip155", "1"),
        "137" to Modal.Model.Chain("Polygon", "eip155", "137"),
    )
}
