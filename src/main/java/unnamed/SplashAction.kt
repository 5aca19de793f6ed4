/*
 * What the splash screen reports to SplashMainViewModel.onAction: results of the Google Play
 * update check, the saved-state and connection-screen signals, and the two choices of the update
 * prompt (OpenGooglePlay to update, NavigateToNext to go on without updating).
 */
package unnamed

sealed class SplashAction {
    data object UpdateCheckFailed : SplashAction()

    data object StateSaved : SplashAction()

    data object UpdateCheckCompleted : SplashAction()

    data class UpdateRequired(val isUpdateRequired: Boolean) : SplashAction()

    data class UpdateCheckError(val errorCode: Int?) : SplashAction()

    data object NavigateToNext : SplashAction()

    data object OpenGooglePlay : SplashAction()
}
