/*
 * Immutable splash-screen state; every field defaults to idle: false flags, null error and null
 * status.
 */
package unnamed

data class SplashMainState(
    val isCheckingForUpdate: Boolean = false,
    val updateCheckError: Throwable? = null,
    val isGoogleUpdateCheckPending: Boolean = false,
    val updateStatus: UpdateStatus? = null,
)
