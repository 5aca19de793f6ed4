/*
 * Starts Xtreme push with the app key and sender id that third-party start-up stored. The Xtreme
 * push SDK is not served and the code names none of its start API, so only the app side is here:
 * it reads the keys and logs whether push could start with them.
 */
package unnamed

import timber.log.Timber

class StartXtremePushUseCase(
    private val xtremePushHelper: XtremePushHelper,
) {
    fun execute() {
        val appKey = xtremePushHelper.appKey
        val senderId = xtremePushHelper.senderId
        if (appKey.isNullOrEmpty() || senderId.isNullOrEmpty()) {
            Timber.w("Xtreme push keys missing; push not started")
        } else {
            Timber.d("Xtreme push start requested")
        }
    }
}
