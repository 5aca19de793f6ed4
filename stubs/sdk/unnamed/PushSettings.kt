/*
 * Stand-in for the Xtreme push SDK's settings (the SDK is not served): whether a push is shown
 * while the app is in the foreground, read from the SDK's preferences; off unless set there.
 */
package unnamed

import android.content.Context

object PushSettings {
    fun getShowForegroundNotifications(context: Context): Boolean =
        context.getSharedPreferences("xtremepush", Context.MODE_PRIVATE).getBoolean("show_foreground_notifications", false)
}
