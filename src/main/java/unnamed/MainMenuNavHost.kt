/*
 * The main menu sheet's navigation graph on the sheet's NavHostController: each route shows its
 * page, the fragments through FragmentDestination. Screens slide in and out as ScreenTransitions
 * recorded for their entry; composable pages navigate through the sheet's navigator. Routes of
 * pages that other jobs build join here as they land.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import androidx.core.os.bundleOf
import com.pelvevan.app.screens.auth.verification.VerificationFragment
import com.pelvevan.app.screens.auth.verificationfailed.VerificationFailedFragment
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import kotlin.reflect.typeOf

@Composable
fun MainMenuNavHost(
    navController: NavHostController,
    startRoute: Any,
    transitions: ScreenTransitions,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    NavHost(
        navController = navController,
        startDestination = startRoute,
        modifier = modifier,
        enterTransition = { transitions.enter(targetState) ?: androidx.compose.animation.EnterTransition.None },
        exitTransition = { transitions.exit(targetState) ?: androidx.compose.animation.ExitTransition.None },
        popEnterTransition = { transitions.popEnter(initialState) ?: androidx.compose.animation.EnterTransition.None },
        popExitTransition = { transitions.popExit(initialState) ?: androidx.compose.animation.ExitTransition.None },
    ) {
        composable<MainMenuMain> { FragmentDestination<MainMenuMainFragment>(it) }
        composable<UnauthorizedMainMenuRoute> { FragmentDestination<UnauthorizedMainMenuFragment>(it) }
        composable<SettingsScreenRoute> { AccountSettingsPage(navigator) }
        composable<CommunicationsRoute> { CommunicationsPage() }
        composable<LegalRoute> { LegalPage(navigator) }
        composable<VerificationRoute> { entry ->
            val route = entry.toRoute<VerificationRoute>()
            FragmentDestination<VerificationFragment>(entry) { bundleOf("isCancelable" to route.isCancelable) }
        }
        composable<VerificationToolbarRoute> { entry ->
            val route = entry.toRoute<VerificationToolbarRoute>()
            FragmentDestination<VerificationFailedFragment>(entry) {
                bundleOf("isCancelable" to route.isCancelable, "showToolbar" to route.showToolbar)
            }
        }
        composable<TournamentScreen> { entry -> entry.toRoute<TournamentScreen>().tournamentId?.let { CompositionLocalProvider(LocalNavigator provides navigator) { TournamentDetailsDestination(it) } } }
        composable<InternalWebViewRoute>(typeMap = mapOf(typeOf<InternalWebViewData>() to InternalWebViewDataNavType)) { entry ->
            val route = entry.toRoute<InternalWebViewRoute>()
            FragmentDestination<InternalWebViewFragment>(entry) { InternalWebViewArgs(route.data).toBundle() }
        }
    }
}
