/*
 * Stand-in for Reown AppKit (com.reown.appkit.client.AppKit), which no registry serves to this
 * build; it is not the real SDK. It holds only the members the app calls: the chains, the modal
 * delegate, the sign-in request (its nonce) and disconnect. Its wallet is a stand-in too: the
 * modal's connect button (connectWallet) has the wallet sign in with the sign-in request's nonce,
 * and the signed SIWE message goes to the delegate as onSIWEAuthenticationResponse.
 */
package com.reown.appkit.client

object AppKit {
    interface ModalDelegate {
        fun onConnectionStateChange(state: Modal.Model.e)
        fun onSessionEvent(event: Modal.Model.h) {}
        fun onError(error: Modal.Model.g)
        fun onProposalExpired(proposal: Modal.Model.i)
        fun onRequestExpired(request: Modal.Model.j)
        fun onSIWEAuthenticationResponse(response: Modal.Model.o)
        fun onSessionApproved(approvedSession: Modal.Model.a)
        fun onSessionAuthenticateResponse(sessionAuthenticateResponse: Modal.Model.r)
        fun onSessionDelete(deletedSession: Modal.Model.f)

        @Deprecated("Use onSessionEvent(Modal.Model.h)")
        fun onSessionEvent(sessionEvent: Modal.Model.s)
        fun onSessionExtend(session: Modal.Model.q)
        fun onSessionRejected(rejectedSession: Modal.Model.n)
        fun onSessionRequestResponse(response: Modal.Model.t)
        fun onSessionUpdate(updatedSession: Modal.Model.v)
    }

    /** The account of the stand-in wallet. */
    var walletAddress: String = "0x00000000000000000000000000000000000000a1"

    private var chains: List<Modal.Model.Chain> = emptyList()
    private var delegate: ModalDelegate? = null
    private var authParams: Modal.Model.b? = null

    fun setChains(chains: List<Modal.Model.Chain>) {
        this.chains = chains
    }

    fun setDelegate(delegate: ModalDelegate) {
        this.delegate = delegate
    }

    fun setAuthRequestParams(authParams: Modal.Model.b) {
        this.authParams = authParams
    }

    /** The user connects the stand-in wallet in the modal: it signs the sign-in request, or rejects when there is none. */
    fun connectWallet() {
        val delegate = delegate ?: return
        val params = authParams ?: return delegate.onSIWEAuthenticationResponse(Modal.Model.o.a("no sign-in request"))
        val chain = chains.firstOrNull()?.chainReference ?: "1"
        delegate.onSIWEAuthenticationResponse(
            Modal.Model.o.b(
                "${params.domain} wants you to sign in with your Ethereum account:\n$walletAddress\n\n" +
                    "URI: ${params.uri}\nVersion: 1\nChain ID: $chain\nNonce: ${params.nonce}",
            ),
        )
    }

    fun disconnect(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        authParams = null
        onSuccess()
    }
}
