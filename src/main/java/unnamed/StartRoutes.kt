/*
 * The first route of the main menu sheet for its start destination: the signed-in main menu
 * (MainMenuMain) or, without a session, the signed-out one. Promotions start at the promotions
 * page (at their path, if any), tournaments at the tournaments page; with a session, the lobby's
 * deposit (DefaultDestination) and the deposit asked for before a login (WalletDestination, the
 * lobby's DepositDestination) start at the deposit page, the lobby's transactions
 * (ProfileDestination) at the transaction history, the settings start at the account settings.
 * The other starts (splash, support) open the main menu.
 */
package unnamed

import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet.StartDestination

object StartRoutes {
    fun startRoute(startDestination: StartDestination, isUserAuthorized: Boolean): Any {
        val mainMenu: Any = if (isUserAuthorized) MainMenuMain.INSTANCE else UnauthorizedMainMenuRoute
        return when (startDestination) {
            is StartDestination.Promotions -> startDestination.path?.let(::PathRoute) ?: PromotionsScreenRoute
            is StartDestination.Tournaments -> TournamentScreen(startDestination.tournamentId)
            StartDestination.DefaultDestination,
            StartDestination.WalletDestination -> if (isUserAuthorized) DepositScreenRoute else mainMenu
            StartDestination.ProfileDestination -> if (isUserAuthorized) ProfileScreenRoute else mainMenu
            StartDestination.SettingsDestination -> if (isUserAuthorized) SettingsScreenRoute else mainMenu
            else -> mainMenu
        }
    }
}
