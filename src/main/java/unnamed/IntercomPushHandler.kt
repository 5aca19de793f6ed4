/*
 * The app's side of Intercom push: tells Intercom's messages apart from others, hands them to
 * Intercom's push client to show, and passes each new FCM token to Intercom.
 */
package unnamed

import android.app.Application
import io.intercom.android.sdk.push.IntercomPushClient

class IntercomPushHandler {
    private val client = IntercomPushClient()

    fun isIntercomPush(data: Map<String, String>): Boolean = client.isIntercomPush(data)

    fun handlePush(application: Application, data: Map<String, String>) {
        client.handlePush(application, data)
    }

    fun sendTokenToIntercom(application: Application, token: String) {
        client.sendTokenToIntercom(application, token)
    }
}
