/*
 * Stand-in for the Xtreme push SDK's FCM helpers (the SDK is not served): a message is Xtreme
 * push's when it comes from the sender id the connector was started with, and a new FCM token is
 * shared with the connector.
 */
package unnamed

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object FcmUtils {
    fun isXpushMessage(context: Context, message: RemoteMessage): Boolean {
        val senderId = PushNotifications.mPushConnector.senderId
        return senderId != null && message.from == senderId
    }

    fun fcmShareToken(context: Context, token: String) {
        PushNotifications.mPushConnector.token = token
    }
}
