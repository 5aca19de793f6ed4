/*
 * The EVM chains the wallet sign-in offers (handed to AppKit), by chain id: the chain ids that
 * the wallet answers name (146 and 57073).
 */
package unnamed

import com.reown.appkit.client.Modal

object ChainRegistry {
    val ethChains: Map<String, Modal.Model.Chain> = mapOf(
        "146" to Modal.Model.Chain("Sonic", "eip155", "146"),
        "57073" to Modal.Model.Chain("Ink", "eip155", "57073"),
    )
}
