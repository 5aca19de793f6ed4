/*
 * What the splash UI reports to SplashMainViewModel.onAction: the outcome of the version check
 * (backend or Google Play) and the user's choice on the update prompt. UpdateApp and
 * SkipAppUpdate come from AppUpdateScreen; SplashActivity turns them into OpenGooglePlay and
 * NavigateToNext before they reach the view model.
 */
package unnamed

interface SplashAction {
    object UpdateCheckFailed : SplashAction
    object StateSaved : SplashAction
    object UpdateCheckCompleted : SplashAction
    data class UpdateRequired(val isUpdateRequired: Boolean) : SplashAction
    data class UpdateCheckError(val errorCode: Int?) : SplashAction
    object NavigateToNext : SplashAction
    object OpenGooglePlay : SplashAction
    class UpdateApp : SplashAction
    object SkipAppUpdate : SplashAction
}
