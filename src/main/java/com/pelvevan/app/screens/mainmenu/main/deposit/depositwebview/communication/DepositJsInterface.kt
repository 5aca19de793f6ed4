/*
 * Parses JSON strings sent from a WebView's JavaScript into JsEvent with Gson and hands each
 * parsed event to onEvent.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit.depositwebview.communication

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import timber.log.Timber
import unnamed.JsEvent

internal class DepositJsInterface(
    private val gson: Gson,
    private val onEvent: (JsEvent) -> Unit
) {

    @JavascriptInterface
    fun jsEvent(event: String) {
        Timber.d("$INTERFACE_NAME <-- receiveEvent: $event")
        // Unparseable or null results are dropped silently; onEvent runs only on a successful
        // parse.
        runCatching { gson.fromJson(event, JsEvent::class.java) }
            .getOrNull()
            ?.let(onEvent)
    }

    companion object {

        const val INTERFACE_NAME = "IntegrationsAndroid"
    }
}
