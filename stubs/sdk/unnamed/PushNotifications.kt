/*
 * Stand-in for the Xtreme push SDK's connector, which no package registry serves: only the member
 * the lobby calls. The real connector opens the SDK's message inbox; this stand-in has no inbox,
 * so openInbox does nothing.
 */
package unnamed

import android.app.Activity

class PushNotifications {
    fun openInbox(activity: Activity) {}

    companion object {
        @JvmField
        val mPushConnector = PushNotifications()
    }
}
