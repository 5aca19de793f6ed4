/*
 * Stand-in for Reown AppKit (com.reown.appkit.client.AppKit), which no registry serves to this
 * build; it is not the real SDK. It holds only the members the app calls here: disconnect and
 * setAuthRequestParams. The stand-in never connects a wallet, so disconnect has no session to
 * close and reports success, and the sign-in parameters are only kept.
 */
package com.reown.appkit.client

object AppKit {
    var authRequestParams: Modal.Model.AuthPayloadParams? = null
        private set

    fun disconnect(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        onSuccess()
    }

    fun setAuthRequestParams(params: Modal.Model.AuthPayloadParams) {
        authRequestParams = params
    }
}
