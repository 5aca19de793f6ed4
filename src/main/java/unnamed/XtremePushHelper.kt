/*
 * Keeps the Xtreme push app key and sender id that third-party start-up reads from the remote
 * keys, and starts the Xtreme push connector with them.
 */
package unnamed

class XtremePushHelper {
    var appKey: String? = null
        private set
    var senderId: String? = null
        private set

    fun init(appKey: String, senderId: String) {
        this.appKey = appKey
        this.senderId = senderId
    }

    /** Starts the connector; false when a key is missing, so push is not started. */
    fun start(): Boolean {
        val key = appKey?.takeIf { it.isNotEmpty() } ?: return false
        val sender = senderId?.takeIf { it.isNotEmpty() } ?: return false
        PushNotifications.mPushConnector.start(key, sender)
        return true
    }
}
