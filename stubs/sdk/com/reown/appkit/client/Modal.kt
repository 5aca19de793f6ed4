/*
 * Stand-in for Reown AppKit's Modal model types (com.reown.appkit.client.Modal.Model), under the
 * short names the app's delegate uses; it is not the real SDK. Only the fields the app reads are
 * here: the SIWE response's message, the session's accounts per namespace, a chain's namespace
 * and reference, and the sign-in request's domain, URI and nonce.
 */
package com.reown.appkit.client

object Modal {
    object Model {
        class Chain(val chainName: String, val chainNamespace: String, val chainReference: String) {
            val id: String get() = "$chainNamespace:$chainReference"
        }

        /** The sign-in request (SIWE) the wallet is asked to sign. */
        class b(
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

        class a
        class e
        class f
        class g
        class h
        class i
        class j
        class n
        class q
        class s
        class t
        class v

        /** The answer to a SIWE sign-in: b the signed message, a the wallet's refusal. */
        sealed class o {
            class b(val message: String) : o()
            class a(val reason: String) : o()
        }

        /** The answer to a one-click sign-in: b the session, a the wallet's refusal. */
        sealed class r {
            class b(val session: Session?) : r()
            class a(val reason: String) : r()
        }

        class Session(val namespaces: Map<String, Namespace>)

        class Namespace(val accounts: List<String>)
    }
}
