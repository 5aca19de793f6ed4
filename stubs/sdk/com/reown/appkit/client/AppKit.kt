/*
 * Stand-in for Reown AppKit (com.reown.appkit.client.AppKit), which no registry serves to this
 * build; it is not the real SDK. It holds only the member the app calls here: disconnect. The
 * stand-in never connects a wallet, so disconnect has no session to close and reports success.
 */
package com.reown.appkit.client

object AppKit {
    fun disconnect(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        onSuccess()
    }
}
