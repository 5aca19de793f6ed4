/*
 * Hosts the lobby screen: a toolbar and bottom menu drawn with Compose, overlay views for popups
 * and toasts, and content pages that subclasses supply through the abstract hooks at the end.
 * Deep-link extras are read from the launch intent in onCreate and from each new intent in
 * onNewIntent, turned into view-model calls, and then removed from the intent. The view model
 * sends back navigation, popover, page and deep-link events through observers. These events open
 * bottom sheets and dialogs through supportFragmentManager, or are passed to the subclass's casino
 * and sportsbook navigation. A dark-mode flag taken at creation decides whether a later
 * configuration change recreates the activity or only repaints backgrounds.
 */
package com.pelvevan.app.screens.lobby

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import com.pelvevan.app.App
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityLobbyBinding
import unnamed.AppResources
import unnamed.AppTheme
import unnamed.BaseActivity
import unnamed.BottomMenuItemData
import unnamed.CasinoNavigation
import unnamed.ContextDrawables
import unnamed.DebugConfig
import unnamed.DeepLinkTarget
import unnamed.Destination
import unnamed.ErrorMessageConverter
import unnamed.ErrorTitleConverter
import unnamed.LaunchOptions
import unnamed.Agreement
import unnamed.NavigationTarget
import unnamed.PopoverDialogData
import unnamed.PushNotifications
import unnamed.R
import unnamed.ResetPasswordBottomSheet
import unnamed.Route
import unnamed.StringResourceIds
import unnamed.ThemeColors
import unnamed.UiConfig
import unnamed.UrlResultContract
import unnamed.ViewInsets
import unnamed.createLaunchIntent
import unnamed.featureNotImplemented
import unnamed.immersiveMode
import unnamed.observe
import unnamed.openExternalBrowser
import unnamed.popover
import unnamed.show
import unnamed.showIfNotExists
import unnamed.toast

/**
 * Subclasses supply the lobby content, casino and sportsbook navigation, page switching and a
 * check for whether the sportsbook is on screen; all shared wiring stays here. The view model and
 * both error converters come from Koin.
 */
abstract class LobbyActivity2 :
    BaseActivity<LobbyViewModel, ActivityLobbyBinding>(ActivityLobbyBinding::inflate) {

    override val viewModel: LobbyViewModel by viewModel()
    override val errorMessageConverter: ErrorMessageConverter by inject()
    override val errorTitleConverter: ErrorTitleConverter by inject()

    /**
     * While the view model reports touch events as disabled, this returns true without calling
     * super, so the event counts as handled and no view in the window receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (viewModel.isTouchEventsEnabled) {
            super.dispatchTouchEvent(ev)
        } else {
            true
        }
    }

    /**
     * The sportsbook flag here is read in three places: initView (drop the sports tab),
     * openBannerDestination (fall back to casino) and onCreate (immersiveActivitiesMode).
     */
    private val appConfig: UiConfig by inject()

    /**
     * Dark-mode state captured in onCreate; onConfigurationChanged compares the current theme
     * against it and updates it after a change.
     */
    private var isDarkMode = false

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must run before handleIntentExtras, which reads the activity's intent
        // property; without it the old intent's extras would be read again. false means a new
        // intent is always processed.
        setIntent(intent)
        handleIntentExtras(false)
    }

    /**
     * Selection is restored again after every resume, not only at setup, so the highlighted tab is
     * set from the view model's state each time the screen comes back.
     */
    override fun onPostResume() {
        super.onPostResume()
        viewModel.restoreBottomMenuSelection()
    }

    /**
     * When the App-wide returnFromNoInternet flag is set, the content is rebuilt once and the flag
     * is cleared, so later resumes do not reload again.
     */
    override fun onResume() {
        super.onResume()
        // refresh lobby data
        if ((application as App).returnFromNoInternet) {
            initLobbyContent()
            (application as App).returnFromNoInternet = false
        }
    }

    override fun initView() {
        super.initView()

        // Builds the toolbar and bottom menu, applies system-bar insets, sets up the popup and
        // toast holders, and loads the content last, after the menu data is in the view model.
        binding.apply {
            // setup toolbar
            lobbyToolbar.setContent {
                LobbyToolbar(
                    viewModel = viewModel,
                    uiEventHandler = viewModel::onToolBarAction,
                )
            }

            // setup bottom nav bar
            val data = mutableMapOf<Destination, BottomMenuItemData>().apply {
                // mutableMapOf keeps insertion order, so the forEach below adds the tabs in this
                // order: lobby, casino, live casino, sports, promotions.
                put(
                    Destination.Lobby,
                    BottomMenuItemData(
                        isSelected = false,
                        stringId = "lobby",
                        icon = R.drawable.ic_casino_lobby
                    )
                )
                put(
                    Destination.Casino,
                    BottomMenuItemData(
                        isSelected = false,
                        stringId = "casino",
                        icon = R.drawable.ic_casino
                    )
                )
                put(
                    Destination.LiveCasino,
                    BottomMenuItemData(
                        isSelected = false,
                        stringId = "live_casino",
                        icon = R.drawable.ic_live_casino
                    )
                )
                // Sports is the only entry created with selected = true; when the sportsbook is
                // off it is removed below, so none of the remaining entries starts selected.
                put(
                    Destination.Sports,
                    BottomMenuItemData(
                        isSelected = true,
                        stringId = "sports",
                        icon = R.drawable.ic_sports
                    )
                )
                put(
                    Destination.Promotions,
                    BottomMenuItemData(
                        isSelected = false,
                        stringId = "promotions",
                        icon = R.drawable.ic_promotions
                    )
                )
            }

            // Dropping the entry before the items are inserted means the view model never receives
            // a sports tab when the sportsbook is disabled.
            if (appConfig.isSportsbookEnabled.not()) {
                data.remove(Destination.Sports)
            }

            data.forEach { (destination, bottomMenuItem) ->
                viewModel.insertBottomMenuData(destination, bottomMenuItem)
            }
            // Runs after all items are inserted, so the restore works over the final set of tabs.
            viewModel.restoreBottomMenuSelection()

            bottomMenu.setContent {
                LobbyBottomMenu(
                    viewModel = viewModel,
                    buttonsPropsFlow = viewModel.bottomMenuData(),
                    viewModel::onBottomMenuAction
                )
            }

            val rootView = window.decorView.rootView
            // The listener is attached to the decor view's root but changes binding.root: top,
            // left and right system-bar sizes become padding, and the bottom size becomes a
            // margin. For example, a 24 px status bar and a 48 px navigation bar give top padding
            // 24 and bottom margin 48.
            ViewInsets.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                root.updatePadding(
                    top = systemBars.top,
                    left = systemBars.left,
                    right = systemBars.right,
                )

                root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = systemBars.bottom
                }
                // Returning CONSUMED marks the system-bar insets as fully handled by this
                // listener.
                WindowInsetsCompat.CONSUMED
            }

            bottomMenu.show()

            // setup popups and dialogs
            lobbyActivityPopupHolderComposeView.setContent { LobbyPopupHolder(this@LobbyActivity2) }
            lobbyActivityToastComposeView.setContent { LobbyToastHolder(this@LobbyActivity2) }

            initLobbyContent()
        }
    }

    /**
     * Loads the subclass's page content; called once from initView and again from onResume after a
     * return from the no-internet screen.
     */
    abstract fun initLobbyContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme state is recorded before super.onCreate, so it is the baseline for the first
        // configuration change.
        isDarkMode = AppTheme.isDarkMode.value
        super.onCreate(savedInstanceState)

        // A non-null savedInstanceState means the activity is being restored; extras are not
        // handled again then, though they are still removed.
        handleIntentExtras(savedInstanceState != null)

        // Immersive mode is switched on only when the injected config asks for it.
        if (appConfig.immersiveActivitiesMode) {
            immersiveMode(this, true)
        }
    }

    /**
     * Only the first matching branch of the when runs, so the order sets priority: deposit
     * success, the three auth callbacks, password reset, bet history, withdrawal, sport redirect,
     * then the fallback. Every branch ends by passing DEEP_LINK_PATH to handleDeepLinkPath. After
     * that, every key in deepLinkExtraKeys is removed whether or not anything ran, so a later
     * rotation or reread of the intent cannot replay the link. Example: X_CALLBACK="abc",
     * REGISTRATION=true and DEEP_LINK_PATH="DEPOSIT" open registration, notify "abc", then request
     * the deposit screen.
     */
    private fun handleIntentExtras(fromBundle: Boolean) {
        if (fromBundle.not()) {
            intent?.run {
                when {
                    getStringExtra(DEPOSIT_SUCCESS_CODE) != null -> {
                        viewModel.notifyDeepLink(getStringExtra(DEPOSIT_SUCCESS_CODE)!!)
                        handleDeepLinkPath(this@run)
                    }

                    getStringExtra(X_CALLBACK) != null -> {
                        handleAuthDeepLink(this@run)
                        viewModel.notifyDeepLink(getStringExtra(X_CALLBACK)!!)
                        handleDeepLinkPath(this@run)
                    }

                    getStringExtra(FACEBOOK_CALLBACK) != null -> {
                        handleAuthDeepLink(this@run)
                        viewModel.notifyDeepLink(this.getStringExtra(FACEBOOK_CALLBACK)!!)
                        handleDeepLinkPath(this@run)
                    }

                    getStringExtra(GOOGLE_CALLBACK) != null -> {
                        handleAuthDeepLink(this@run)
                        viewModel.notifyDeepLink(this.getStringExtra(GOOGLE_CALLBACK)!!)
                        handleDeepLinkPath(this@run)
                    }

                    getStringExtra(PASSWORD_RESET_CODE) != null -> {
                        viewModel.showResetPasswordDeepLink(this.getStringExtra(PASSWORD_RESET_CODE)!!)
                        handleDeepLinkPath(this@run)
                    }

                    getBooleanExtra(BET_HISTORY_NOTIFICATION, false) -> {
                        viewModel.showBetHistoryFromDeepLink()
                        handleDeepLinkPath(this@run)
                    }

                    getBooleanExtra(WITHDRAWAL_CODE, false) -> {
                        viewModel.showWithdrawalFromDeepLink()
                        handleDeepLinkPath(this@run)
                    }

                    // An empty redirect string fails the isNotEmpty check and drops to the else
                    // branch, so only the generic path handling runs.
                    getStringExtra(SPORT_REDIRECT_NOTIFICATION)?.isNotEmpty() == true -> {
                        viewModel.showSportPathRedirectDeepLink(
                            getStringExtra(SPORT_REDIRECT_NOTIFICATION)!!
                        )
                        handleDeepLinkPath(this@run)
                    }

                    else -> {
                        // LOBBY_CODE is checked only in the fallback, so it has no effect when any
                        // earlier extra is present.
                        if (getBooleanExtra(LOBBY_CODE, false)) {
                            viewModel.showLobbyFromDeepLink()
                        }

                        handleDeepLinkPath(this)
                    }
                }
            }
        }

        // remove deeplink extra info
        intent?.let { intent ->
            deepLinkExtraKeys.forEach { key ->
                intent.removeExtra(key)
            }
        }
    }

    /**
     * DEEP_LINK_PATH must be the exact name of a DeepLinkTarget constant. valueOf throws for any
     * other text, and runCatching drops that failure, so an unknown path does nothing. A missing
     * path skips the block entirely.
     */
    private fun handleDeepLinkPath(intent: Intent) {
        intent.getStringExtra(DEEP_LINK_PATH)?.let {
            runCatching {
                when (DeepLinkTarget.valueOf(it)) {
                    DeepLinkTarget.DEPOSIT -> viewModel.showDepositFromDeepLink()
                    DeepLinkTarget.WITHDRAW -> viewModel.showWithdrawalFromDeepLink()
                    // Event, EventLive and PROMOTIONS also need DEEP_LINK_DATA; when it is absent
                    // these targets do nothing.
                    DeepLinkTarget.Event,
                    DeepLinkTarget.EventLive -> intent.getStringExtra(DEEP_LINK_DATA)?.let { path ->
                        viewModel.showEventFromDeepLink(path)
                    }
                    DeepLinkTarget.LOGIN -> viewModel.showLoginFromDeepLink()
                    DeepLinkTarget.REGISTER -> viewModel.showRegisterFromDeepLink()
                    DeepLinkTarget.BONUSES -> viewModel.showBonusesFromDeepLink()

                    DeepLinkTarget.PROMOTIONS -> intent.getStringExtra(DEEP_LINK_DATA)
                        ?.let { path ->
                            viewModel.showPromotionsFromDeepLink(path)
                        }

                    DeepLinkTarget.VIP_CLUB -> viewModel.showVipClubFromDeepLink()
                }
            }
        }
    }

    /**
     * The three auth callbacks share this step: REGISTRATION true opens registration, while false
     * or absent opens login.
     */
    private fun handleAuthDeepLink(it: Intent) {
        if (it.getBooleanExtra(REGISTRATION, false)) {
            viewModel.showRegisterFromDeepLink()
        } else {
            viewModel.showLoginFromDeepLink()
        }
    }

    /**
     * Registered as a property initializer, so it is created while the activity is being
     * constructed, before it starts, as AndroidX requires for registerForActivityResult. The
     * result of the launched verification flow goes to the view model.
     */
    private val urlLauncher = registerForActivityResult(UrlResultContract()) { result ->
        viewModel.setGarsavexResultTimeout(result)
    }

    /**
     * Each view-model stream is bound to its handler here; popovers, navigation, page selection
     * and deep-link redirects all arrive through these observers, not through direct calls.
     */
    override fun initObservers() {
        super.initObservers()

        observe(viewModel.startNoInternetFullscreen(), ::startNoInternetFullscreen)
        observe(viewModel.showLocationStatusBottomSheet()) { locationStatusDialog(it) }
        observe(viewModel.navigate(), ::onNavigate)
        observe(viewModel.showPopover(), ::showPopover)
        observe(viewModel.selectedPage(), ::onSelectedPage)
        // The toast stream is observed only when DebugConfig.showTestingToasts is on; otherwise
        // its messages are never shown.
        if (DebugConfig.showTestingToasts) {
            observe(viewModel.showToast(), ::onShowToast)
        }
        // Both this stream and InfoPopovers.Threshold end in showDepositThresholdDialog.
        observe(viewModel.thresholdReached()) { showDepositThresholdDialog() }
        observe(viewModel.deeplinkNavigation(), ::onDeeplink)
        observe(viewModel.bottomMenuData()) { }
    }

    /**
     * Acts only when dark mode has changed since the last recorded state. Without the sportsbook
     * on screen the activity is recreated. With it on screen, the root, layout and status-bar
     * placeholder backgrounds are repainted in place from the theme colours, and the system bars
     * are refreshed, so the activity is not recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val currentMode = AppTheme.isDarkMode.value

        if (isDarkMode != currentMode) {
            isDarkMode = currentMode

            if (isSportsbookDisplayed().not()) {
                recreate()
            } else {
                binding.root.setBackgroundColor(
                    ThemeColors.appThemeColor(
                        this@LobbyActivity2,
                        AppResources.background_lobby
                    )
                )
                binding.activityLobbyLayout.setBackgroundColor(
                    ThemeColors.appThemeColor(
                        this@LobbyActivity2,
                        AppResources.background_lobby
                    )
                )

                binding.statusBarPlaceHolder.setBackgroundColor(
                    ThemeColors.appThemeColor(
                        this@LobbyActivity2,
                        getStatusBarColorResId()
                    )
                )

                refreshSystemBars()
            }

        }
    }

    /**
     * Dismisses every DialogFragment held directly by supportFragmentManager; dialogs inside child
     * fragment managers are not included. dismissAllowingStateLoss lets this run even after state
     * has been saved.
     */
    internal fun closeAllBottomSheets() {
        supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }

    /**
     * Maps each navigation event to a sheet, page or sportsbook target. Entries wrapped in
     * showIfNotExists pass a fragment tag; LogIn, Register and the InfoPopovers verification cases
     * all use "AuthBottomSheet", and Promo and the banner routes use "MainMenuBottomSheet".
     */
    private fun onNavigate(event: LobbyViewModel.NavigationEvent) {
        when (event) {
            is LobbyViewModel.NavigationEvent.LogIn -> supportFragmentManager.showIfNotExists(
                fragmentTag = "AuthBottomSheet"
            ) {
                AuthBottomSheet.show(supportFragmentManager)
            }

            is LobbyViewModel.NavigationEvent.ResetPassword -> {
                // Any open reset sheet is removed synchronously first, so a new reset code always
                // gets a fresh sheet rather than sitting behind the old one.
                supportFragmentManager.findFragmentByTag("ResetPasswordBottomSheet")
                    ?.let { it as? DialogFragment }?.dismissNow()

                ResetPasswordBottomSheet.show(supportFragmentManager, event.code)
                // Forces the pending show transaction to run now, so the new sheet is attached
                // before this handler returns.
                supportFragmentManager.executePendingTransactions()
            }

            is LobbyViewModel.NavigationEvent.Register -> supportFragmentManager.showIfNotExists(
                fragmentTag = "AuthBottomSheet"
            ) {
                AuthBottomSheet.show(
                    supportFragmentManager,
                    isRegister = true,
                    registerOnly = event.fromDeeplink
                )
            }

            LobbyViewModel.NavigationEvent.MainMenu -> supportFragmentManager.showIfNotExists(
                fragmentTag = "MainMenuBottomSheet"
            ) {
                MainMenuBottomSheet.show(supportFragmentManager)
            }

            LobbyViewModel.NavigationEvent.Promo -> supportFragmentManager.showIfNotExists(
                fragmentTag = "MainMenuBottomSheet"
            ) {
                MainMenuBottomSheet.show(
                    supportFragmentManager,
                    MainMenuBottomSheet.StartDestination.Promotions()
                )
            }

            // This event and the four MainMenuBottomSheet events after it call show directly,
            // without the tag check used by MainMenu and Promo.
            LobbyViewModel.NavigationEvent.Transactions -> MainMenuBottomSheet.show(
                supportFragmentManager,
                MainMenuBottomSheet.StartDestination.ProfileDestination
            )

            LobbyViewModel.NavigationEvent.AccountSettings -> MainMenuBottomSheet.show(
                supportFragmentManager,
                MainMenuBottomSheet.StartDestination.SettingsDestination
            )

            LobbyViewModel.NavigationEvent.AccountBalance -> MainMenuBottomSheet.show(
                supportFragmentManager,
                MainMenuBottomSheet.StartDestination.SplashDestination
            )

            LobbyViewModel.NavigationEvent.VipClub -> MainMenuBottomSheet.show(
                supportFragmentManager,
                MainMenuBottomSheet.StartDestination.SettingsDestination
            )

            LobbyViewModel.NavigationEvent.BetHistory -> navigationInSportsBook(
                NavigationTarget.BetHistory
            )

            LobbyViewModel.NavigationEvent.Deposit -> MainMenuBottomSheet.show(
                supportFragmentManager,
                MainMenuBottomSheet.StartDestination.DefaultDestination
            )

            LobbyViewModel.NavigationEvent.PersonalData -> featureNotImplemented(this)
            LobbyViewModel.NavigationEvent.Search -> featureNotImplemented(this)
            LobbyViewModel.NavigationEvent.Inbox -> PushNotifications.mPushConnector.openInbox(
                this
            )

            is LobbyViewModel.NavigationEvent.ShowPage -> {
                // Same two steps as onSelectedPage: the bottom-menu selection is updated before
                // the subclass switches the visible fragment.
                viewModel.updateBottomMenuSelection(event.page)
                showFragment(event.page)
            }

            is LobbyViewModel.NavigationEvent.ToSportsBookEvent -> navigationInSportsBook(event.event)
            is LobbyViewModel.NavigationEvent.Garsavex -> {
                // Builds a launch intent for the event's URL with the event's locale, then starts
                // it through urlLauncher, whose callback sends the result to the view model.
                val extraParams = LaunchOptions.Builder()
                    .locale(event.locale)
                    .build()

                val intent = createLaunchIntent(
                    this@LobbyActivity2,
                    event.url,
                    extraParams
                )

                urlLauncher.launch(intent)
            }

            is LobbyViewModel.NavigationEvent.OpenGame -> Unit
        }
    }

    /**
     * Keeps the highlighted tab and the shown page in sync; the selection is set first, then the
     * subclass shows the page.
     */
    private fun onSelectedPage(page: Destination) {
        viewModel.updateBottomMenuSelection(page)
        showFragment(page)
    }

    private fun onShowToast(message: String) {
        toast(message)
    }

    /**
     * Turns each popover event into a dialog or bottom sheet. All account-verification variants
     * open AuthBottomSheet under one tag and differ only in the flag or value passed: showPicture,
     * garsavexVerification, invalidBank, transactionVerification or timeout.
     */
    private fun showPopover(infoPopover: LobbyViewModel.InfoPopover) {
        when (infoPopover) {
            LobbyViewModel.InfoPopover.Blocked -> {
                val drawable = ContextDrawables.getDrawable(this, R.drawable.ic_dialog_error)
                popover(
                    this,
                    title = getAppString("regulation_sigap_blocked_modal_title"),
                    description = getAppString("blocked_sigapi_social_program"),
                    icon = drawable,
                    confirmBtn = getAppString("close"),
                    onConfirm = {
                        it.dismiss()
                    }
                )
            }

            LobbyViewModel.InfoPopover.Threshold -> {
                showDepositThresholdDialog()
            }

            is LobbyViewModel.InfoPopover.Document -> {
                // For NONE the message is null, so the terms sheet opens without an update notice.
                val updateMessage: String? = when (infoPopover.type) {
                    Agreement.Type.TERMS -> getAppString("terms_and_conditions_update")

                    Agreement.Type.PRIVACY -> getAppString("privacy_policy_update")
                }

                supportFragmentManager.showIfNotExists(
                    fragmentTag = "TermsBottomSheet"
                ) {
                    val fragment = TermsBottomSheet.show(supportFragmentManager, updateMessage, infoPopover.type)
                    // Accepting stores the document acceptance against the popover's appVersion,
                    // together with the value the sheet passes back; declining logs the user out.
                    fragment.setActionExecutor(
                        positiveAction = {
                            viewModel.showNextInfoPopOver()
                        },
                        negativeAction = {
                            viewModel.logout()
                        })
                }
            }

            LobbyViewModel.InfoPopover.Verification -> {
                supportFragmentManager.showIfNotExists(
                    fragmentTag = "AuthBottomSheet"
                ) {
                    AuthBottomSheet.show(supportFragmentManager, showPicture = true)
                }
            }

            LobbyViewModel.InfoPopover.GarsavexVerification -> {
                supportFragmentManager.showIfNotExists(
                    fragmentTag = "AuthBottomSheet"
                ) {
                    AuthBottomSheet.show(supportFragmentManager, garsavexVerification = true)
                }
            }

            is LobbyViewModel.InfoPopover.BankValidation -> {
                supportFragmentManager.showIfNotExists(
                    "AuthBottomSheet"
                ) {
                    AuthBottomSheet.show(supportFragmentManager, invalidBank = infoPopover.bankForm)
                }
            }

            is LobbyViewModel.InfoPopover.VerificationFailed -> {
                supportFragmentManager.showIfNotExists(
                    "AuthBottomSheet"
                ) {
                    AuthBottomSheet.show(supportFragmentManager, transactionVerification = infoPopover.isCancelable)
                }
            }

            LobbyViewModel.InfoPopover.Timeout -> {
                supportFragmentManager.showIfNotExists(
                    "AuthBottomSheet"
                ) {
                    AuthBottomSheet.show(supportFragmentManager, timeout = true)
                }
            }

            LobbyViewModel.InfoPopover.Deposit -> {
                supportFragmentManager.showIfNotExists("MainMenuBottomSheet") {
                    MainMenuBottomSheet.show(
                        supportFragmentManager,
                        MainMenuBottomSheet.StartDestination.WalletDestination
                    )
                }
            }
        }
    }

    /**
     * SportRedirect switches to the sports page before navigating inside the sportsbook.
     * CasinoRedirect navigates inside the casino without switching page, and VipClub opens the
     * main menu at SettingsDestination.
     */
    private fun onDeeplink(event: LobbyViewModel.DeeplinkDestination) {
        when (event) {
            LobbyViewModel.DeeplinkDestination.Casino -> viewModel.onPage(
                Destination.Lobby,
                forceUpdate = true
            )

            LobbyViewModel.DeeplinkDestination.Sports -> viewModel.onPage(
                Destination.Sports,
                forceUpdate = true
            )

            is LobbyViewModel.DeeplinkDestination.SportRedirect -> {
                viewModel.onPage(
                    Destination.Sports,
                    forceUpdate = true
                )

                navigationInSportsBook(
                    NavigationTarget.SportsPath(event.path)
                )
            }

            is LobbyViewModel.DeeplinkDestination.CasinoRedirect ->
                navigationInCasino(CasinoNavigation.Path(event.path))

            is LobbyViewModel.DeeplinkDestination.VipClub -> supportFragmentManager.showIfNotExists(
                "MainMenuBottomSheet"
            ) {
                MainMenuBottomSheet.show(
                    supportFragmentManager,
                    MainMenuBottomSheet.StartDestination.SettingsDestination
                )
            }

            else -> Unit
        }
    }

    /**
     * Public entry for banner taps. Home and a disabled sportsbook both go to the casino page with
     * scroll-up set. Promotions and Page open the main menu at PromotionsDestination with the
     * route's URL, Tournaments passes its path into the start destination, and External opens the
     * URL in a browser.
     */
    fun openBannerDestination(destination: Route) {
        when (destination) {
            Route.Home -> {
                viewModel.onPage(Destination.Lobby, true)
            }
            is Route.Casino -> {
                navigationInCasino(CasinoNavigation.Path(destination.path, true))
            }
            Route.Registration -> {
                viewModel.showRegistration(false)
            }
            is Route.Sportsbook -> {
                val path = destination.path
                // Mirrors initView: with the sportsbook off there is no sports tab, so the casino
                // page is shown instead and the path is dropped.
                if (appConfig.isSportsbookEnabled.not()) {
                    viewModel.onPage(Destination.Lobby, true)
                } else {
                    viewModel.onPage(Destination.Sports, true)
                    navigationInSportsBook(NavigationTarget.SportsPath(path))
                }
            }

            is Route.Tournaments -> {
                supportFragmentManager.showIfNotExists("MainMenuBottomSheet") {
                    MainMenuBottomSheet.show(
                        supportFragmentManager,
                        MainMenuBottomSheet.StartDestination.Tournaments(destination.tournamentId)
                    )
                }
            }

            is Route.Promotions -> {
                val url = destination.url
                supportFragmentManager.showIfNotExists("MainMenuBottomSheet") {
                    MainMenuBottomSheet.show(
                        supportFragmentManager,
                        MainMenuBottomSheet.StartDestination.Promotions(url)
                    )
                }

            }

            is Route.Page -> {
                val url = destination.url
                supportFragmentManager.showIfNotExists("MainMenuBottomSheet") {
                    MainMenuBottomSheet.show(
                        supportFragmentManager,
                        MainMenuBottomSheet.StartDestination.Promotions(url)
                    )
                }
            }
            is Route.External -> {
                openExternalBrowser(this, destination.url)
            }
        }
    }

    /**
     * Subclass hook for moving within casino content; called for CasinoRedirect deep links and
     * Route.Casino banners.
     */
    abstract fun navigationInCasino(event: CasinoNavigation)

    abstract fun navigationInSportsBook(event: NavigationTarget)

    /**
     * Decides in onConfigurationChanged whether a theme change recreates the activity (false) or
     * repaints in place (true).
     */
    abstract fun isSportsbookDisplayed(): Boolean
    abstract fun showFragment(page: Destination)

    /**
     * Intent extra keys read by handleIntentExtras and handleDeepLinkPath; each key's value is
     * also its name.
     */
    companion object {
        const val DEPOSIT_SUCCESS_CODE = "DEPOSIT_SUCCESS_CODE"
        const val REGISTRATION = "REGISTRATION"
        const val GOOGLE_CALLBACK = "GOOGLE_CALLBACK"
        const val X_CALLBACK = "X_CALLBACK"
        const val PASSWORD_RESET_CODE = "PASSWORD_RESET_CODE"
        const val FACEBOOK_CALLBACK = "FACEBOOK_CALLBACK"
        const val BET_HISTORY_NOTIFICATION = "BET_HISTORY_NOTIFICATION"
        const val WITHDRAWAL_CODE = "WITHDRAWAL_CODE"
        const val LOBBY_CODE = "LOBBY_CODE"
        const val DEEP_LINK_PATH = "DEEP_LINK_PATH"
        const val DEEP_LINK_DATA = "DEEP_LINK_DATA"
        const val SPORT_REDIRECT_NOTIFICATION = "SPORT_REDIRECT_NOTIFICATION"

        // Every key listed here is removed from the intent after handling; a new extra key must be
        // added here too, or it will survive and be handled again on a later pass.
        val deepLinkExtraKeys = listOf(
            DEPOSIT_SUCCESS_CODE,
            REGISTRATION,
            GOOGLE_CALLBACK,
            X_CALLBACK,
            PASSWORD_RESET_CODE,
            FACEBOOK_CALLBACK,
            BET_HISTORY_NOTIFICATION,
            WITHDRAWAL_CODE,
            LOBBY_CODE,
            DEEP_LINK_PATH,
            DEEP_LINK_DATA,
            SPORT_REDIRECT_NOTIFICATION
        )
    }

    /**
     * Opens the deposit-threshold dialog. The positive button dismisses it and closes every open
     * bottom sheet. The negative button dismisses it, returns to the casino page with scroll-up
     * set, and then logs out.
     */
    fun showDepositThresholdDialog() {
        val popoverData = PopoverDialogData(
            context = this,
            title = getAppString(StringResourceIds.deposit_threshold_title),
            message = getAppString(StringResourceIds.deposit_threshold_message),
            positiveButtonText = getAppString(StringResourceIds.deposit_threshold_button_label),
            negativeButtonText = getAppString(StringResourceIds.logout),
            positiveButtonClickListener = {
                closeAllBottomSheets()
            },
            negativeButtonClickListener = {
                viewModel.onPage(Destination.Lobby, true)
                viewModel.logout()
            },
            boldTitle = true
        )

        // ThresholdDialog.create gets the fragment manager and the prepared dialog data.
        ThresholdDialog.create(supportFragmentManager, popoverData)
    }
}
