/*
 * One-off events that SplashMainViewModel sends to SplashActivity: leave the splash for the
 * lobby, or open the store or the browser for an update.
 */
package unnamed

sealed class SplashMainEvent {
    object MoveToLobby : SplashMainEvent()
    object OpenGooglePlay : SplashMainEvent()
    data class OpenUpgradeBrowser(val url: String) : SplashMainEvent()
}
