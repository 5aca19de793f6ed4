/*
 * Stand-in for Reown AppKit's Modal models (com.reown.appkit.client.Modal), which no registry
 * serves to this build; it is not the real SDK. Only what the app builds here: a chain and the
 * parameters of a wallet sign-in request.
 */
package com.reown.appkit.client

object Modal {
    object Model {
        data class Chain(val chainName: String, val chainNamespace: String, val chainReference: String) {
            val id: String get() = "$chainNamespace:$chainReference"
        }

        data class AuthPayloadParams(
            val chains: List<String>,
            val domain: String,
            val nonce: String,
            val uri: String,
            val nbf: String? = null,
            val exp: String? = null,
            val statement: String? = null,
            val requestId: String? = null,
            val resources: List<String>? = null,
            val methods: List<String>? = null,
        )
    }
}
