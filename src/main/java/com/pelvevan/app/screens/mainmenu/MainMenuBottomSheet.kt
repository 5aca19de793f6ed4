/*
 * Hosts the main menu as a bottom-sheet dialog whose content is two Compose views: a navigation
 * host and a top bar. show() builds the sheet with its start destination and logout flag in the
 * arguments. For the default destination it first tries to reuse an open sheet on the same
 * FragmentManager, found through a weak map or by scanning the attached fragments. Screens ask the
 * navigator to move, and it maps each destination to a route on the NavHostController that the top
 * bar's composition creates. Every dismiss path sets the dismissed flag, so a sheet that is
 * closing is never reused.
 */
package com.pelvevan.app.screens.mainmenu

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Parcelable
import android.view.ViewOutlineProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.pelvevan.app.databinding.BottomSheetMainMenuBinding
import com.pelvevan.app.screens.lobby.LobbyViewModel
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheetViewModel.Navigation
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import unnamed.*

class MainMenuBottomSheet() : BaseBindingDialogFragment<MainMenuBottomSheetViewModel, BottomSheetMainMenuBinding>(BottomSheetMainMenuBinding::inflate), NavigatorOwner, SheetHost {

    // Set before removal actually finishes, so show() can skip a sheet whose dismissal is still
    // pending.
    private var dismissed = false

    companion object {
        const val FRAGMENT_MANAGER_TAG = "MainMenuBottomSheet"

        /**
         * Weak keys and weak values, so this map never keeps a FragmentManager or a sheet alive; a
         * cleared reference just reads as no tracked sheet.
         */
        private val sheetsByManager = WeakHashMap<FragmentManager, WeakReference<MainMenuBottomSheet>>()

        fun create(startDestination: StartDestination = StartDestination.HomeDestination, announceLogout: Boolean = false) =
            MainMenuBottomSheet().apply {
                arguments = bundleOf("MainMenuBottomSheet" to startDestination, "announceLogout" to announceLogout)
            }

        /**
         * Returns either an already-open default sheet or the newly created one, so callers must
         * not assume they got a fresh instance.
         */
        fun show(fragmentManager: FragmentManager, startDestination: StartDestination = StartDestination.HomeDestination, announceLogout: Boolean = false): MainMenuBottomSheet {
            // Only DefaultDestination is deduplicated; every other start destination always
            // creates and shows a new sheet without tracking it.
            val shouldDeduplicate = startDestination is StartDestination.DefaultDestination

            if (shouldDeduplicate) {
                // Fast path: the sheet recorded by an earlier call, as long as it has not started
                // dismissing.
                val tracked = sheetsByManager[fragmentManager]?.get()
                if (tracked != null && !tracked.dismissed) {
                    return tracked
                }

                // Fallback when the map has no live entry, for example for a sheet that the
                // FragmentManager re-attached itself rather than one created here; the newest
                // matching sheet wins because of asReversed.
                val existing = fragmentManager.fragments
                    .filterIsInstance<MainMenuBottomSheet>()
                    .asReversed()
                    .firstOrNull { fragment ->
                        !fragment.dismissed &&
                                !fragment.isRemoving &&
                                fragment.arguments?.let {
                                    // Reads the same argument key that create() writes, so only
                                    // sheets started at DefaultDestination match.
                                    BundleCompat.getParcelable(it, "MainMenuBottomSheet", StartDestination::class.java)
                                } is StartDestination.DefaultDestination
                    }
                if (existing != null) return existing
            }

            val fragment = create(startDestination, announceLogout)

            if (shouldDeduplicate) {
                val transaction = fragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .runOnCommit {
                        // Runs once the transaction commits. Another show() may have stored a
                        // different sheet in the meantime; that entry is kept only while it is
                        // live (has a view, is not dismissed or removing), otherwise this fragment
                        // takes the slot.
                        val tracked = sheetsByManager[fragmentManager]?.get()
                        if (tracked == null ||
                            tracked === fragment ||
                            tracked.view == null ||
                            tracked.dismissed ||
                            tracked.isRemoving
                        ) {
                            sheetsByManager[fragmentManager] = WeakReference(fragment)
                        }
                    }
                // Recorded before commit because the commit is asynchronous: the new fragment is
                // not yet in fragmentManager.fragments, and a second show() in that gap finds it
                // only through this entry.
                sheetsByManager[fragmentManager] = WeakReference(fragment)
                try {
                    fragment.show(transaction, FRAGMENT_MANAGER_TAG)
                } catch (e: Exception) {
                    // Don't leave a dangling weak ref if showing fails.
                    val tracked = sheetsByManager[fragmentManager]?.get()
                    // Identity check, so a newer sheet stored by another call is not removed when
                    // this show fails; the exception is still rethrown.
                    if (tracked === fragment) {
                        sheetsByManager.remove(fragmentManager)
                    }
                    throw e
                }
                return fragment
            }

            // The plain show path; these sheets are never written to the map.
            fragment.show(fragmentManager, FRAGMENT_MANAGER_TAG)
            return fragment
        }
    }

    // Each dismiss override sets the flag before delegating, so the sheet reads as gone even if
    // super throws or runs later.
    override fun dismiss() {
        dismissed = true
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        dismissed = true
        super.dismissAllowingStateLoss()
    }

    override fun dismissNow() {
        dismissed = true
        super.dismissNow()
    }

    // Parcelable so it can travel in the fragment arguments and be read back with BundleCompat.
    sealed class StartDestination : Parcelable {
        @Parcelize
        object SplashDestination : StartDestination()

        @Parcelize
        object LobbyDestination : StartDestination()

        @Parcelize
        object DefaultDestination : StartDestination()

        @Parcelize
        object HomeDestination : StartDestination()

        @Parcelize
        data class Promotions(val path: String? = null) : StartDestination()

        @Parcelize
        object WalletDestination : StartDestination()

        @Parcelize
        data class Tournaments(val tournamentId: Int? = null) : StartDestination()

        @Parcelize
        object ProfileDestination : StartDestination()

        @Parcelize
        object SettingsDestination : StartDestination()

        @Parcelize
        object SupportDestination : StartDestination()
    }

    // Lazy because the arguments exist only after create() sets them; requireNotNull throws if the
    // key is missing or holds another type.
    private val startDestination: StartDestination by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), "MainMenuBottomSheet", StartDestination::class.java))
    }
    private val announceLogout: Boolean by lazy { requireArguments().getBoolean("announceLogout") }

    // Activity-scoped, shared with the lobby.
    private val lobbyViewModel by activityViewModels<LobbyViewModel>()

    // Read by the nav host's composition (MainMenuSheet), which shows its screens on this
    // controller, records them in this registry and animates them as recorded here.
    var navController: NavHostController? = null
        private set
    val routeRegistry = RouteRegistry()
    val backStackRecorder = ScreenTransitions()

    // Passes startDestination to the injected view model's factory, so the view model is first
    // read only once the arguments are in place.
    override val viewModel by viewModel<MainMenuBottomSheetViewModel>(parameters = { parametersOf(startDestination) })

    override fun initObservers() {
        super.initObservers()
        observe(viewModel.navigation, ::handleNavigation)
    }

    override fun initView() {
        super.initView()
        // A Promotions start marks the first screen as not visible from the outset;
        // TopBarStateEffect keeps doing so on every back stack change.
        if (startDestination is StartDestination.Promotions) {
            viewModel.firstScreenNotVisible()
        }
        // Ties disposal of the nav host composition to the fragment's view lifecycle rather than
        // to the window.
        binding.mainMenuNavHost.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.mainMenuNavHost.setContent {
            TG_Theme {
                MainMenuSheet(
                    startDestination = startDestination,
                    isWithAnnouncement = announceLogout,
                    navigator = navigator
                )
            }
        }
        binding.navigationTopBar.setContent {
            TG_Theme {
                // The controller is created inside the top bar's composition and stored in the
                // field. Until that composition runs, navController is null and navigate, back and
                // onSupportBackPressed do nothing.
                val navController = rememberNavController().also { this.navController = it }
                navController.TopBarStateEffect()
                TopBar(
                    navController = navController,
                    viewModel = viewModel,
                    onClose = { onClose() },
                    onBack = { onBack() }
                )
            }
        }
        // Clips the content to the background's outline, so children follow the shape of the
        // background drawable.
        binding.bottomSheetContentHolder.apply {
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
        }
    }

    // Shows the unauthorized dialog on the activity-scoped lobby view model only when the sheet
    // was opened with announceLogout; the sheet is dismissed either way.
    fun logoutCompleted() {
        if (announceLogout) {
            lobbyViewModel.showUnauthorizedDialog(UnauthorizedReason.LOGOUT)
        }
        dismissAllowingStateLoss()
    }

    // Fragments with no route in the registry get the plain navigator. Registered ones get a
    // wrapper that delegates everything except navigate, which it guards.
    override fun navigatorFor(source: Fragment): Navigator {
        val sourceRouteId = routeRegistry.routeIdFor(source) ?: return navigator
        return object : Navigator by navigator {
            override fun navigate(destination: AddBankArgumentsProvider, transition: TransitionType) {
                // Compares back stack entry ids. For example, if screen A registered at id "a"
                // calls navigate after the user has moved on to B, the current id is B's and the
                // request is dropped.
                val isCurrentRoute = navController?.currentBackStackEntry?.id == sourceRouteId
                if (!isCurrentRoute) {
                    // Drop navigation requests from stale screens.
                    Timber.w("Skipping stale navigation to %s from route %s", destination, sourceRouteId)
                    return
                }

                navigator.navigate(destination, transition)
            }
        }
    }

    override val navigator: Navigator = object : Navigator {
        override fun close() {
            dismissAllowingStateLoss()
        }

        // Pops when there is an entry to go back to, otherwise closes the whole sheet, so the
        // first screen's back action dismisses.
        override fun backOrClose() {
            if (navController?.previousBackStackEntry != null) {
                navController?.popBackStack()
            } else {
                dismissAllowingStateLoss()
            }
        }

        override fun back() {
            navController?.popBackStack()
        }

        override fun navigate(destination: AddBankArgumentsProvider, transition: TransitionType) {
            // A silent no-op before the top bar composition has created the controller.
            val controller = navController ?: return
            // Singleton destinations match by equality and parameterised ones by type, copying
            // their fields into the matching route.
            val route = when (destination) {
                is DateRangePickerDestination -> DateRangePickerRoute(destination.range)
                is DataDestination -> DataRoute(destination.data, destination.showBackButton)
                ProfileScreen -> ProfileScreenRoute
                WalletScreen -> WalletScreenRoute
                DepositScreen -> DepositScreenRoute
                is PaymentMethodScreen -> DepositEnterAmount(destination.paymentMethod)
                is CryptoDepositScreen -> CryptoDepositRoute(
                    destination.paymentMethod,
                    destination.preselectedCryptoCoin,
                    destination.preselectedCryptoNetworkAssetId
                )

                is BankDepositScreen -> BankDepositRoute(
                    destination.depositSource,
                    destination.depositRequestId,
                    destination.bankId
                )

                is AddBankAccountDestination -> AddBankAccountRoute(destination.args)
                is Verification -> VerificationRoute(destination.isCancelable)
                is VerificationToolbarScreen -> VerificationToolbarRoute(
                    destination.isCancelable,
                    destination.showToolbar
                )

                is PathScreen -> PathRoute(destination.path)
                HomeScreen -> HomeScreenRoute
                PromotionsScreen -> PromotionsScreenRoute
                SupportScreen -> SupportScreenRoute
                LeaderboardScreen -> LeaderboardScreenRoute
                NotificationsScreen -> NotificationsScreenRoute
                HelpScreen -> HelpScreenRoute
                is TournamentRoute -> TournamentScreen(destination.tournamentId)
                SettingsScreen -> SettingsScreenRoute
                VipClubScreen -> VipClubRoute
                is SetNewPasswordState -> SetNewPassword(destination.resetPasswordCode)
                ProfileEditScreen -> ProfileEditScreenRoute
                ChangePasswordScreen -> ChangePasswordScreenRoute
                LogoutScreen -> LogoutScreenRoute
                ForgotPasswordScreen -> ForgotPasswordScreenRoute
                TermsScreen -> TermsScreenRoute
                CommunicationsDestination -> CommunicationsRoute
                LegalDestination -> LegalRoute
                is InternalWebViewDestination -> InternalWebViewRoute(destination.data)
                is LiveChatRoute -> InternalWebViewRoute(destination.chatData)
                // The menu's front-site page: a calendar's URL, or the promotions page without one.
                is WebPageDestination -> destination.url?.let(::PathRoute) ?: PromotionsScreenRoute
                TournamentsDestination -> TournamentScreen(null)
                MyBonusDestination -> MyBonusRoute
                BonusHistoryDestination -> BonusHistoryRoute
                CasinoBetsDestination -> CasinoBetsRoute
                WithdrawalDestination -> WithdrawalRoute
                UserLimitsDestination -> SetUserLimitsRoute
                SelfExclusionDestination -> SelfExclusionRoute
                else -> {
                    Timber.w("No mapping for destination %s in MainMenuBottomSheet", destination)
                    return
                }
            }
            // Each destination supplies its own NavOptions.
            controller.navigate(route, destination.navOptions())
            // Runs after navigate, so currentBackStackEntry is already the new entry, and the
            // transition is recorded against it.
            backStackRecorder.record(controller.currentBackStackEntry, transition)
        }
    }

    // The keyboard is hidden first so it does not stay over the previous screen.
    override fun onBack() {
        view?.let { KeyboardUtils.hideKeyboard(it) }
        onSupportBackPressed()
    }

    override fun onClose() {
        view?.let { KeyboardUtils.hideKeyboard(it) }
        viewModel.closeButtonClicked()
    }

    override var backEnabled: Boolean = true
        set(value) {
            field = value
        }

    // Order: the backEnabled gate, then the focused screen, then pop, and dismiss only when the
    // stack has a single entry.
    override fun onSupportBackPressed() {
        if (!backEnabled) return
        val controller = navController ?: return
        // A null entry id or an unregistered route yields null, which counts as not handled.
        val focusedFragment = routeRegistry.fragmentFor(controller.currentBackStackEntry?.id)
        // Give the current screen a chance to consume the back press first.
        val handled = (focusedFragment as? BackHandlingFragment)
            ?.back()
            ?: false
        if (handled) return

        if (controller.previousBackStackEntry != null) {
            controller.popBackStack()
        } else {
            dismissAllowingStateLoss()
        }
    }

    // Keyed on the controller, so collection restarts only if a different controller is composed;
    // every back stack change updates the first-screen state and the title.
    @Composable
    private fun NavHostController.TopBarStateEffect() {
        LaunchedEffect(this) {
            currentBackStackEntryFlow.collect { entry ->
                val hasPrevious = previousBackStackEntry != null
                // With a Promotions start, even the root screen is reported as not the first
                // screen.
                val skipFirstScreenTracking = startDestination is StartDestination.Promotions
                if (hasPrevious || skipFirstScreenTracking) {
                    viewModel.firstScreenNotVisible()
                } else {
                    viewModel.firstScreenVisible()
                }
                // Every back stack change resets the title: the vip_club string on VipClubRoute,
                // otherwise an empty string, replacing any title set earlier through setTitle.
                val title = if (entry.destination.hasRoute<VipClubRoute>()) {
                    getAppString("vip_club")
                } else {
                    ""
                }
                viewModel.setTitle(title)
            }
        }
    }

    override fun setTitle(title: String) {
        viewModel.setTitle(title)
    }

    override fun setCloseButtonVisibility(isVisible: Boolean) {
        viewModel.setCloseButtonVisibility(isVisible)
    }

    // Reapplies the rounded background and page color from the new context; skipped when there is
    // no view, because binding needs one.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (view != null) {
            binding.bottomSheetContentHolder.background =
                requireContext().getDrawableCompat(LeaderboardIcons.background_with_rounded_top_corners_10)
            binding.mainMenuNavHost.setBackgroundColor(requireContext().appThemeColor(ThemeColors.bg_page))
        }
    }

    // BackOrClose follows the same pop-or-dismiss rule as the navigator but does not check
    // backEnabled or ask the focused screen.
    private fun handleNavigation(navigation: MainMenuBottomSheetViewModel.Navigation) {
        when (navigation) {
            Navigation.BackOrClose -> {
                if (navController?.previousBackStackEntry != null) {
                    navController?.popBackStack()
                } else {
                    dismissAllowingStateLoss()
                }
            }

            Navigation.Dismiss -> {
                dismissAllowingStateLoss()
            }
        }
    }

    // Also covers dismissals that do not go through the overrides above, such as the user
    // cancelling the dialog.
    override fun onDismiss(dialog: DialogInterface) {
        dismissed = true
        super.onDismiss(dialog)
    }

}
