/*
 * Stand-in for the Xtreme push SDK's connector, which no package registry serves: only the members
 * the app calls. start keeps the app key and sender id it is started with, and the FCM token that
 * FcmUtils shares is kept here. The real connector opens the SDK's message inbox; this stand-in
 * has no inbox, so openInbox does nothing.
 */
package unnamed

import android.app.Activity

class PushNotifications {
    @Volatile
    var appKey: String? = null
        private set

    @Volatile
    var senderId: String? = null
        private set

    @Volatile
    var token: String? = null
        internal set

    fun start(appKey: String, senderId: String) {
        this.appKey = appKey
        this.senderId = senderId
    }

    fun openInbox(activity: Activity) {}

    companion object {
        @JvmField
        val mPushConnector = PushNotifications()
    }
}
