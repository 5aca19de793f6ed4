/*
 * Keeps the Xtreme push app key and sender id that third-party start-up reads from the remote
 * keys. The Xtreme push SDK is not served to this build, so nothing is registered with it.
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
}
