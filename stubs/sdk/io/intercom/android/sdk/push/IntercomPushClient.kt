/*
 * Stand-in for the Intercom SDK's push client: the SDK is served but cannot be joined to this
 * build (see README), so only the members the app calls are here. A message is Intercom's when its
 * data names the Intercom SDK as receiver; handlePush keeps the message, and sendTokenToIntercom
 * keeps the token, where the real client would show it and register the token with Intercom.
 */
package io.intercom.android.sdk.push

import android.app.Application

class IntercomPushClient {
    fun isIntercomPush(message: Map<String, String>): Boolean = message["receiver"] == "intercom_sdk"

    fun handlePush(application: Application, message: Map<String, String>) {
        lastPush = message
    }

    fun sendTokenToIntercom(application: Application, token: String) {
        IntercomPushClient.token = token
    }

    companion object {
        @Volatile
        var lastPush: Map<String, String>? = null
            private set

        @Volatile
        var token: String? = null
            private set
    }
}
