/*
 * Debug-only switches of the app. Testing toasts (the lobby's view-model messages meant for
 * testers) are off in this build.
 */
package unnamed

object DebugConfig {
    const val showTestingToasts: Boolean = false
}
