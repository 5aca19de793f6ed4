/*
 * Starts Xtreme push with the app key and sender id that third-party start-up stored; without
 * them push is not started and a warning is logged.
 */
package unnamed

import timber.log.Timber

class StartXtremePushUseCase(
    private val xtremePushHelper: XtremePushHelper,
) {
    fun execute() {
        if (!xtremePushHelper.start()) {
            Timber.w("Xtreme push keys missing; push not started")
        }
    }
}
