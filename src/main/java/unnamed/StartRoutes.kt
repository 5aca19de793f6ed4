/*
 * The first route of the main menu sheet for its start destination: the signed-in main menu
 * (MainMenuMain) or, without a session, the signed-out one; the settings start opens a signed-in
 * user's account settings. The starts whose pages are other jobs' (promotions, wallet,
 * tournaments, profile, support) open the main menu until their pages land.
 */
package unnamed

import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet.StartDestination

object StartRoutes {
    fun startRoute(startDestination: StartDestination, isUserAuthorized: Boolean): Any {
        val mainMenu: Any = if (isUserAuthorized) MainMenuMain.INSTANCE else UnauthorizedMainMenuRoute
        return when (startDestination) {
            StartDestination.SettingsDestination -> if (isUserAuthorized) SettingsScreenRoute else mainMenu
            else -> mainMenu
        }
    }
}
