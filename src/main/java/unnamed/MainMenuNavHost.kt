/*
 * The main menu sheet's navigation graph on the sheet's NavHostController: each route shows its
 * page, the fragments through FragmentDestination with the arguments their routes carry. Screens
 * slide in and out as ScreenTransitions recorded for their entry; composable pages navigate
 * through the sheet's navigator (LocalNavigator, or passed in).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.pelvevan.app.screens.auth.verification.VerificationFragment
import com.pelvevan.app.screens.auth.verificationfailed.VerificationFailedFragment
import com.pelvevan.app.screens.common.webview.InternalWebViewData
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountFragment
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankArguments
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalFragment
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import com.pelvevan.domain.models.deposit.DepositRequestId
import org.koin.compose.viewmodel.koinViewModel
import kotlin.reflect.typeOf

/**
 * Builds the main menu sheet's navigation graph on the caller's NavHostController, starting at
 * startRoute. Each route class maps to one page. Fragment pages go through FragmentDestination,
 * with a bundle built from the fields the route decodes. Composable pages are called directly,
 * with the sheet's navigator or a Koin view model. The animations come from transitions for the
 * entry moving on top, and null means none.
 */
@Composable
fun MainMenuNavHost(
    navController: NavHostController,
    startRoute: Any,
    transitions: ScreenTransitions,
    navigator: Navigator,
    modifier: Modifier = Modifier,
) {
    // On forward navigation both the entering and the exiting screen are animated by what
    // transitions returns for targetState, the entry being opened. On back navigation popEnter and
    // popExit use initialState, the entry being popped. So the screen on top always chooses the
    // animation.
    NavHost(
        navController = navController,
        startDestination = startRoute,
        modifier = modifier,
        enterTransition = { transitions.enter(targetState) ?: androidx.compose.animation.EnterTransition.None },
        exitTransition = { transitions.exit(targetState) ?: androidx.compose.animation.ExitTransition.None },
        popEnterTransition = { transitions.popEnter(initialState) ?: androidx.compose.animation.EnterTransition.None },
        popExitTransition = { transitions.popExit(initialState) ?: androidx.compose.animation.ExitTransition.None },
    ) {
        // These routes carry no fields, so FragmentDestination gets only the back stack entry and
        // no argument bundle.
        composable<MainMenuMain> { FragmentDestination<MainMenuMainFragment>(it) }
        composable<UnauthorizedMainMenuRoute> { FragmentDestination<UnauthorizedMainMenuFragment>(it) }
        composable<SettingsScreenRoute> { AccountSettingsPage(navigator) }
        composable<CommunicationsRoute> { CommunicationsPage() }
        composable<ChangePasswordScreenRoute> { ChangePasswordPage(navigator) }
        composable<LegalRoute> { LegalPage(navigator) }
        // toRoute decodes the route object from the entry's arguments, and the lambda copies its
        // flag into the fragment's bundle under the key "isCancelable".
        composable<VerificationRoute> { entry ->
            val route = entry.toRoute<VerificationRoute>()
            FragmentDestination<VerificationFragment>(entry) { bundleOf("isCancelable" to route.isCancelable) }
        }
        composable<VerificationToolbarRoute> { entry ->
            val route = entry.toRoute<VerificationToolbarRoute>()
            // Both of the route's flags go into the bundle under their own names, for example
            // isCancelable=false and showToolbar=true.
            FragmentDestination<VerificationFailedFragment>(entry) {
                bundleOf("isCancelable" to route.isCancelable, "showToolbar" to route.showToolbar)
            }
        }
        // The typeMap registers the NavType that stores InternalWebViewData in the route's
        // arguments. The same type has to be known both when navigating and when toRoute decodes
        // here, or the route cannot be built.
        composable<InternalWebViewRoute>(typeMap = mapOf(typeOf<InternalWebViewData>() to InternalWebViewDataNavType)) { entry ->
            val route = entry.toRoute<InternalWebViewRoute>()
            FragmentDestination<InternalWebViewFragment>(entry) { InternalWebViewArgs(route.data).toBundle() }
        }
        composable<WalletScreenRoute> { FragmentDestination<BalanceOverviewFragment>(it) }
        composable<DepositScreenRoute> { FragmentDestination<DepositFragment>(it) }
        // DepositPaymentMethod is carried through a SerializableNavType over its kotlinx
        // serializer, and the fragment then receives it through its generated Args bundle.
        composable<DepositEnterAmount>(typeMap = mapOf(typeOf<DepositPaymentMethod>() to SerializableNavType(DepositPaymentMethod.serializer()))) { entry ->
            val route = entry.toRoute<DepositEnterAmount>()
            FragmentDestination<DepositEnterAmountFragment>(entry) { DepositEnterAmountFragmentArgs(route.paymentMethod).toBundle() }
        }
        composable<BankDepositRoute> { entry ->
            val route = entry.toRoute<BankDepositRoute>()
            // The route keeps depositRequestId as a plain String. It is wrapped in
            // DepositRequestId only when the fragment's bundle is built.
            FragmentDestination<DepositWebViewFragment>(entry) {
                bundleOf(
                    DepositWebViewFragment.ARG_BANK_ID to route.bankId,
                    DepositWebViewFragment.ARG_DEPOSIT_REQUEST_ID to DepositRequestId(route.depositRequestId),
                    DepositWebViewFragment.ARG_DEPOSIT_SOURCE to route.depositSource,
                )
            }
        }
        // AddBankArguments travels in the route the same way, through its serializer, and is
        // handed on as AddBankAccountFragmentArgs.
        composable<AddBankAccountRoute>(typeMap = mapOf(typeOf<AddBankArguments>() to SerializableNavType(AddBankArguments.serializer()))) { entry ->
            val route = entry.toRoute<AddBankAccountRoute>()
            FragmentDestination<AddBankAccountFragment>(entry) { AddBankAccountFragmentArgs(route.args).toBundle() }
        }
        composable<WithdrawalRoute> { FragmentDestination<WithdrawalFragment>(it) }
        composable<ProfileScreenRoute> { FragmentDestination<TransactionHistoryFragment>(it) }
        composable<DateRangePickerRoute>(typeMap = mapOf(typeOf<DateRangePickerData>() to SerializableNavType(DateRangePickerData.serializer()))) { entry ->
            val route = entry.toRoute<DateRangePickerRoute>()
            // The decoded range is put into the bundle as it is, under
            // DateRangePickerFragment.ARG_RANGE.
            FragmentDestination<DateRangePickerFragment>(entry) { bundleOf(DateRangePickerFragment.ARG_RANGE to route.range) }
        }
        // koinViewModel() here scopes each view model to this destination's back stack entry, so
        // it lives until the entry is popped.
        composable<CasinoBetsRoute> { CasinoBetsScreen(koinViewModel()) }
        composable<SetUserLimitsRoute> { SetUserLimitsDestination() }
        composable<SelfExclusionRoute> { SelfExclusionScreen(koinViewModel()) }
        composable<PromotionsScreenRoute> { PromotionsDestination() }
        // The same promotions page serves both routes. This one passes the route's path, while
        // PromotionsScreenRoute passes none.
        composable<PathRoute> { PromotionsDestination(it.toRoute<PathRoute>().path) }
        composable<VipClubRoute> { VipClubDestination() }
        // The tournaments page, or the details page of the tournament that the route names.
        composable<TournamentScreen> { entry ->
            val tournamentId = entry.toRoute<TournamentScreen>().tournamentId
            // Only the details page gets this navigator explicitly through LocalNavigator. The
            // list page reads whichever LocalNavigator the composition already provides.
            if (tournamentId == null) TournamentsDestination()
            else CompositionLocalProvider(LocalNavigator provides navigator) { TournamentDetailsDestination(tournamentId) }
        }
        // The bonus pages take no arguments and create their own dependencies.
        composable<MyBonusRoute> { BonusManagementDestination() }
        composable<BonusHistoryRoute> { BonusHistoryPage() }
    }
}
