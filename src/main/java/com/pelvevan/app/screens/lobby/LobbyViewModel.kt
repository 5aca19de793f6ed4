/*
 * Drives the lobby screen by subscribing in its initializer to auth, location, balance, inbox,
 * user-status and provider flows, then republishing them to the UI as LiveData, one-shot events or
 * channel-backed flows. Navigation requests go into a channel, while deep links take a longer
 * path: the public show…FromDeepLink methods post paths to deepLinkProvider, and handleDeepLinks,
 * restarted on every auth-status change, routes them back into navigation. After login, popovers
 * are built in the configured order, held in a queue and shown one at a time while touch events
 * are off. Bottom-menu state lives in an ordered map that is mirrored to observers as immutable
 * snapshots, and the balance shown is reshaped by a balance type chosen from the current page.
 */
package com.pelvevan.app.screens.lobby

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pelvevan.domain.models.PixBankForm
import com.pelvevan.domain.models.user.BiometricGarsavexReason
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import unnamed.Agreement
import unnamed.AppConfig
import unnamed.ApplyBalanceByTypeUseCase
import unnamed.AuthStatus
import unnamed.AuthStatusProvider
import unnamed.AuthenticatedUserScope
import unnamed.BalanceState
import unnamed.BalanceType
import unnamed.BaseViewModel
import unnamed.BiometricGarsavexPopoverProvider
import unnamed.BiometricGarsavexResultNotifier
import unnamed.BiometricGarsavexResultProvider
import unnamed.BottomMenuAction
import unnamed.BottomMenuItemData
import unnamed.CacheRepository
import unnamed.CanPlayStatus
import unnamed.CancelPendingUserLimitsUseCase
import unnamed.ConfirmPendingUserLimitsUseCase
import unnamed.ContentMessageProvider
import unnamed.CurrencyPosition
import unnamed.DeepLinkProvider
import unnamed.DeepLinkProvider.DeepLinkPath
import unnamed.Destination
import unnamed.EventChannel
import unnamed.FetchPolicy
import unnamed.GeoComplyLocationManager
import unnamed.GetBiometricGarsavexUrlUseCase
import unnamed.GetConvertedBalanceCurrenciesUseCase
import unnamed.GetInboxCountUseCase
import unnamed.GetOnboardingStatusUseCase
import unnamed.GetPendingUserLimitsUseCase
import unnamed.GetPixBankFormUseCase
import unnamed.GetRemoteConstantsUseCase
import unnamed.GetRemoteLocalesUseCase
import unnamed.GetUserAgreementsUseCase
import unnamed.GetUserStatusUseCase
import unnamed.InitializeGeoComplyPeriodicLocationChecksUseCase
import unnamed.IsUserAuthorizedUseCase
import unnamed.LegalDocumentType
import unnamed.LobbyEvent
import unnamed.LogoutUseCase
import unnamed.ObserveAuthStatusUseCase
import unnamed.ObserveBalancesUseCase
import unnamed.ObserveGeoComplyStatusUseCase
import unnamed.ObserveGpsConnectionStateUseCase
import unnamed.ObserveNetworkConnectionStateUseCase
import unnamed.PendingUserLimit
import unnamed.PlayerReportGeneratedNotifier
import unnamed.PlayerReportGeneratedProvider
import unnamed.RefreshLocationStatusUseCase
import unnamed.RequiredVerificationType
import unnamed.ResolveAppLanguageUseCase
import unnamed.RestartGeoComplyChecksUseCase
import unnamed.SetActiveCurrencyUseCase
import unnamed.SetInformedThresholdUseCase
import unnamed.SetSelectedLocaleUseCase
import unnamed.SetUserJustLoggedInUseCase
import unnamed.SingleLiveEvent
import unnamed.SportsBookEvent
import unnamed.SportsBookEventProvider
import unnamed.StartXtremePushUseCase
import unnamed.StateLiveData
import unnamed.TestingMessenger
import unnamed.ToolBarAction
import unnamed.TranslationCache
import unnamed.UiConfig
import unnamed.UnauthorizedProvider
import unnamed.UnauthorizedReason
import unnamed.UserRepository
import unnamed.UserStatusUseCase
import unnamed.GarsavexResult
import unnamed.asLiveData
import unnamed.getRequiredVerificationType
import unnamed.isNeedToForceVerification
import unnamed.observeFlow
import unnamed.observeUserStatusChange
import unnamed.viewModelLaunch
import unnamed.viewModelObserveFlow

/**
 * Constructor parameters declared without val are reachable only from the init block and property
 * initializers, so those observers and one-shot use cases are wired once at construction and kept
 * nowhere else.
 */
class LobbyViewModel(
    observeGpsConnectionStateUseCase: ObserveGpsConnectionStateUseCase,
    private val observeNetworkConnectionStateUseCase: ObserveNetworkConnectionStateUseCase,
    observeAuthStatusUseCase: ObserveAuthStatusUseCase,
    private val observeBalancesUseCase: ObserveBalancesUseCase,
    getInboxCountUseCase: GetInboxCountUseCase,
    startXtremePushUseCase: StartXtremePushUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    internal val logoutUseCase: LogoutUseCase,
    internal val uiConfig: UiConfig,
    private val unauthorizedProvider: UnauthorizedProvider,
    private val authenticatedUserScope: AuthenticatedUserScope,
    private val sportsBookEventProvider: SportsBookEventProvider,
    private val testingProvider: TestingMessenger,
    private val deepLinkProvider: DeepLinkProvider,
    private val contentProvider: ContentMessageProvider,
    private val observeUserStatusUseCase: UserStatusUseCase,
    private val setInformedThresholdUseCase: SetInformedThresholdUseCase,
    internal val getUserJustLoggedIn: CacheRepository,
    private val setUserJustLoggedIn: SetUserJustLoggedInUseCase,
    private val getUserStatusUseCase: GetUserStatusUseCase,
    private val authStatusProvider: AuthStatusProvider,
    private val getOnboardingStatusUseCase: GetOnboardingStatusUseCase,
    refreshLocationStatusUseCase: RefreshLocationStatusUseCase,
    private val getUserAgreementsUseCase: GetUserAgreementsUseCase,
    private val getRemoteLocalesUseCase: GetRemoteLocalesUseCase,
    private val getRemoteConstantsUseCase: GetRemoteConstantsUseCase,
    private val translationRepository: TranslationCache,
    private val setSelectedLocaleUseCase: SetSelectedLocaleUseCase,
    private val resolveAppLanguageUseCase: ResolveAppLanguageUseCase,
    private val userRepository: UserRepository,
    private val observeGeoComplyStatusUseCase: ObserveGeoComplyStatusUseCase,
    internal val initializeGeoComplyPeriodicLocationChecksUseCase: InitializeGeoComplyPeriodicLocationChecksUseCase,
    val geoComplyLocationManager: GeoComplyLocationManager,
    private val getPendingUserLimitsUseCase: GetPendingUserLimitsUseCase,
    internal val confirmPendingUserLimitsUseCase: ConfirmPendingUserLimitsUseCase,
    private val getBiometricGarsavexUrlUseCase: GetBiometricGarsavexUrlUseCase,
    private val biometricGarsavexPopoverProvider: BiometricGarsavexPopoverProvider,
    internal val biometricGarsavexResultProvider: BiometricGarsavexResultProvider,
    internal val biometricGarsavexResultNotifier: BiometricGarsavexResultNotifier,
    internal val cancelPendingUserLimitsUseCase: CancelPendingUserLimitsUseCase,
    private val getPixBankFormUseCase: GetPixBankFormUseCase,
    private val startGeoComplyPeriodicLocationChecksUseCase: RestartGeoComplyChecksUseCase,
    private val playerReportGeneratedProvider: PlayerReportGeneratedProvider,
    private val playerReportGeneratedNotifier: PlayerReportGeneratedNotifier,
    private val applyBalanceByTypeUseCase: ApplyBalanceByTypeUseCase,
    private val getConvertedBalanceCurrenciesUseCase: GetConvertedBalanceCurrenciesUseCase,
    private val setActiveCurrencyUseCase: SetActiveCurrencyUseCase,
) : BaseViewModel() {
    // Navigation events are exposed through receiveAsFlow in navigate(), so each event is consumed
    // by exactly one collector rather than broadcast.
    internal val _navigation: Channel<NavigationEvent> = EventChannel()
    private val _deeplinkNavigation: Channel<DeeplinkDestination> = EventChannel()
    // Popovers are posted here one at a time, either from the queue in showNextInfoPopOver or
    // directly by the biometric popover observer in init.
    private val _infoPopover = SingleLiveEvent<InfoPopover>()
    private val _noInternetFullscreen = SingleLiveEvent<Boolean>()
    private val _showLocationStatusBottomSheet = SingleLiveEvent<Unit>()
    // Starts as Empty and is replaced by every balance emission, with Loaded states reshaped to a
    // balance type first.
    private val _playableBalanceState = StateLiveData<BalanceState>(BalanceState.Empty)
    private val _authStatus = StateLiveData<AuthStatus>()
    val currencyPosition: CurrencyPosition = uiConfig.currencyPosition
    private val _toolbarNotificationButton = StateLiveData(true)
    private val _badgeCount = StateLiveData<Int>()
    private val _selectedPage = StateLiveData<Destination>()
    var lastPageOpened: Destination? = null
    private val _content = SingleLiveEvent<Long>()
    private val _unauthorizedDialogFlow = MutableSharedFlow<UnauthorizedReason>()
    private val _toastMessage = SingleLiveEvent<String>()
    internal val _thresholdReached = StateLiveData<Unit>()
    private val _errors = StateLiveData<String>()
    internal val _garsavexReason = StateLiveData(BiometricGarsavexReason.UNKNOWN)
    // Insertion order is kept, so the snapshots pushed to _bottomMenuData list items in the order
    // they were inserted; each push uses toMap(), so observers never see later in-place edits.
    private val bottomMenuData = LinkedHashMap<Destination, BottomMenuItemData>()
    private val _bottomMenuData = StateLiveData<Map<Destination, BottomMenuItemData>>()
    // FIFO of popovers still to show, filled by loggedInSuccessfully and addRequiredPopovers and
    // drained one item per showNextInfoPopOver call.
    private val infoPopoverQueue = ArrayList<InfoPopover>()
    // Set atomically with getAndSet in startBiometricGarsavex, so a second tap while a request is
    // running returns immediately.
    private val garsavexInProgress = AtomicBoolean(false)
    internal val _isWaitingForGarsavexResult = StateLiveData(false)
    // Records a popover asked for while logged out; loggedInSuccessfully appends it after the
    // configured popovers and then clears it.
    internal var pendingPopoverType: LegalDocumentType? = null
    // Turned off while the post-login popover sequence runs and turned back on by
    // showNextInfoPopOver once the queue empties or the user is no longer authorized.
    var isTouchEventsEnabled = true
    private var pendingDeepLink: DeepLinkPath? = null
    // Lobby-level events, exposed through event() with receiveAsFlow, so each one reaches a single
    // collector.
    internal val eventChannel = Channel<LobbyEvent>()
    // Null means there is nothing to prompt for; checkPendingUserLimits stores null instead of an
    // empty list, and confirm or cancel reset it to null at once.
    internal val _pendingUserLimits = MutableStateFlow<List<PendingUserLimit>?>(null)
    // These two flags stop populateCachedRemoteTranslations from starting a second load of the
    // same kind while one is running.
    private var translationsLoading: Boolean = false
    private var constantsLoading: Boolean = false
    // Holds the current deep-link collector so handleDeepLinks can cancel it before starting
    // another, which keeps at most one collector active.
    private var deepLinksJob: Job? = null

    init {
        // The location-status refresh and GPS watch are wired only when
        // AppConfig.needCheckLocation is set.
        if (AppConfig.needCheckLocation) {
            refreshLocationStatusUseCase.execute()
            // Only disabled states pass the filter, so the location bottom sheet is requested each
            // time GPS is reported off.
            viewModelObserveFlow(observeGpsConnectionStateUseCase.execute().filter { isEnabled -> !isEnabled }) {
                _showLocationStatusBottomSheet.value = Unit
            }
        }

        // Deep-link routing restarts on every auth status, so links that branch on authorization,
        // such as login or deposit, are handled with the current state.
        viewModelObserveFlow(observeAuthStatusUseCase.execute()) { status ->
            _authStatus.value = status
            handleDeepLinks()
        }
        // The reason is stored before the popover is posted because startBiometricGarsavex later
        // reads _garsavexReason to request the verification URL.
        viewModelObserveFlow(biometricGarsavexPopoverProvider.observe()) { reason ->
            _garsavexReason.value = reason
            _infoPopover.postValue(InfoPopover.GarsavexVerification)
        }

        viewModelObserveFlow(getInboxCountUseCase.execute()) { count -> _badgeCount.value = count }

        // Loaded balances are reshaped with getCurrentBalanceType, which keeps the type already
        // shown; other states such as Empty pass through unchanged.
        viewModelLaunch {
            observeBalancesUseCase.execute().collect { balanceState ->
                _playableBalanceState.value = if (balanceState is BalanceState.Loaded) {
                    applyBalanceByTypeUseCase.execute(balanceState, getCurrentBalanceType())
                } else {
                    balanceState
                }
            }
        }

        // Started once when the view model is built.
        startXtremePushUseCase.execute()

        // distinctUntilChanged drops consecutive equal reasons and filterNotNull skips cleared
        // ones; the target SharedFlow has no replay, so a reason emitted while nothing collects it
        // is not kept.
        viewModelObserveFlow(unauthorizedProvider.observeUnauthorized().distinctUntilChanged().filterNotNull()) {
            _unauthorizedDialogFlow.emit(it)
        }

        _toolbarNotificationButton.value = uiConfig.showTopToolbarNotificationButton
        // Sportsbook events become navigation only when the sportsbook is enabled in the UI
        // config.
        if (uiConfig.isSportsbookEnabled) {
            viewModelObserveFlow(sportsBookEventProvider.observeToSportsBookEvents()) { event ->
                _navigation.send(NavigationEvent.ToSportsBookEvent(event))
            }
        }
        viewModelObserveFlow(playerReportGeneratedProvider.observe()) { report ->
            eventChannel.send(LobbyEvent.PlayerReportGenerated(report))
        }
        viewModelObserveFlow(testingProvider.observeTestingMessages()) { message ->
            _toastMessage.value = message
        }
        // Using the current time gives each content message a new value, so observers of content()
        // see every refresh.
        viewModelObserveFlow(contentProvider.observeContentMessages()) {
            refreshContent(System.currentTimeMillis())
        }
        // Each user-status emission goes to observeUserStatusChange (ObserveUserStatusChangeLambda),
        // which checks the just-logged-in flag among the rest, and loggedInSuccessfully passes false
        // to setUserJustLoggedIn once it has queued the popovers.
        viewModelObserveFlow(observeUserStatusUseCase.execute()) {
            observeUserStatusChange(it)
        }
        // Failures in setting up the periodic location checks are shown in the error dialog
        // instead of ending silently.
        viewModelLaunch(onError = ::showErrorDialog) {
            initializeGeoComplyPeriodicLocationChecksUseCase.execute()
        }
        // Started last, after all the other observers are wired.
        observeGeoComplyLocationStatus()
    }

    val pendingUserLimits: StateFlow<List<PendingUserLimit>?> = _pendingUserLimits.asStateFlow()

    // The type already on a Loaded balance wins; otherwise it comes from the selected page, and
    // pages without a type fall back to DEFAULT_BALANCE_TYPE. For example, with no balance loaded
    // yet and Sports selected this gives WithSportsBonus, while with Menu selected it gives
    // RealMoney.
    private fun getCurrentBalanceType(): BalanceType {
        val currentLoaded = _playableBalanceState.value as? BalanceState.Loaded
        currentLoaded?.balanceType?.let { return it }
        return _selectedPage.value?.let { getBalanceType(it) } ?: DEFAULT_BALANCE_TYPE
    }

    // region user and navigation

    private fun handleDeepLinks() {
        // Cancelling first prevents two collectors from routing the same link twice after repeated
        // auth-status emissions.
        deepLinksJob?.cancel()
        // Path kinds not listed below, such as Url from notifyDeepLink, fall into the else branch
        // and cause no navigation here.
        deepLinksJob = observeFlow(
            viewModelScope,
            { deepLinkProvider.observeDeepLinks() },
            onEach = { deepLink ->
                when (deepLink) {
                    // Login, registration and deposit go through the same methods as the toolbar,
                    // so their authorization checks also apply to deep links.
                    DeepLinkPath.LogIn -> showLogin()
                    DeepLinkPath.Register -> showRegistration(true)
                    DeepLinkPath.Deposit -> showDepositButton()
                    is DeepLinkPath.ResetPassword -> showResetPassword(deepLink.code)
                    // Bet history and sport events fall back to DeeplinkDestination.Casino when
                    // the sportsbook is disabled.
                    DeepLinkPath.BetHistory ->
                        _deeplinkNavigation.send(sportsbookDeeplinkOrCasino(DeeplinkDestination.BetHistory()))
                    DeepLinkPath.Bonuses -> _deeplinkNavigation.send(DeeplinkDestination.Bonuses)
                    DeepLinkPath.Lobby -> _deeplinkNavigation.send(DeeplinkDestination.Lobby)
                    DeepLinkPath.VipClub -> _deeplinkNavigation.send(DeeplinkDestination.VipClub)
                    DeepLinkPath.Withdrawal -> _deeplinkNavigation.send(DeeplinkDestination.Withdrawal)
                    is DeepLinkPath.Promotions ->
                        _deeplinkNavigation.send(DeeplinkDestination.Promotions(deepLink.path))
                    is DeepLinkPath.Event ->
                        _deeplinkNavigation.send(sportsbookDeeplinkOrCasino(DeeplinkDestination.SportRedirect(deepLink.path)))
                    // A casino link opens in the casino as its path relative to the front site.
                    is DeepLinkPath.Casino -> _deeplinkNavigation.send(
                        DeeplinkDestination.CasinoRedirect(deepLink.path.removePrefix(AppConfig.frontUrl).removePrefix("/")),
                    )
                    else -> Unit
                }
            },
        )
    }

    // Disables touch, rebuilds the queue from scratch in the configured order with showedGarsavex
    // false, appends any popover requested before login, and then shows the first one. Because the
    // queue is cleared first, popovers left over from an earlier sequence are dropped.
    internal suspend fun loggedInSuccessfully() {
        isTouchEventsEnabled = false
        infoPopoverQueue.clear()
        val agreements = getUserAgreementsUseCase.execute()
        uiConfig.infoPopoverOrder.forEach { popoverType ->
            showPopOver(popoverType, agreements, false)?.let { infoPopoverQueue.add(it) }
        }
        // A popover requested before login is queued after the configured ones
        pendingPopoverType?.let { popoverType ->
            showPopOver(popoverType, agreements, false)?.let { infoPopoverQueue.add(it) }
            // Cleared so the same pending popover is not queued again after a later login.
            pendingPopoverType = null
        }
        setUserJustLoggedIn.execute(false)
        showNextInfoPopOver()
    }

    // Swaps in LogIn when the user is not authorized, so protected screens are never opened for a
    // logged-out user.
    private fun navigateWithAuth(event: NavigationEvent): NavigationEvent {
        return if (isUserAuthorizedUseCase.execute()) {
            event
        } else {
            NavigationEvent.LogIn
        }
    }

    // On error the method calls itself, which starts a fresh subscription so status changes keep
    // reaching eventChannel after a failed stream.
    private fun observeGeoComplyLocationStatus() {
        viewModelObserveFlow(
            observeGeoComplyStatusUseCase.execute(),
            onError = { observeGeoComplyLocationStatus() },
        ) { status ->
            eventChannel.send(LobbyEvent.GeoComplyStatusChanged(status))
        }
    }

    private fun refreshContent(time: Long) {
        _content.value = time
    }

    // Sending into the channel suspends, which is why it runs inside viewModelLaunch; the other
    // navigation helpers do the same.
    private fun showResetPassword(code: String) {
        viewModelLaunch {
            _navigation.send(NavigationEvent.ResetPassword(code))
        }
    }

    // Keeps sportsbook destinations only when the sportsbook is enabled and otherwise sends the
    // user to Casino.
    private fun sportsbookDeeplinkOrCasino(destination: DeeplinkDestination): DeeplinkDestination {
        return if (uiConfig.isSportsbookEnabled) destination else DeeplinkDestination.Casino
    }

    fun isUserAuthorized(): Boolean {
        return isUserAuthorizedUseCase.execute()
    }

    fun logout() {
        viewModelLaunch {
            // Passes true here, while rejectBiometricGarsavex passes false for a mandatory
            // rejection.
            logoutUseCase.execute(true)
        }
    }

    // endregion

    fun authStatus(): LiveData<AuthStatus> = _authStatus.asLiveData()

    fun bottomMenuData(): LiveData<Map<Destination, BottomMenuItemData>> = _bottomMenuData.asLiveData()

    fun content(): LiveData<Long> = _content.asLiveData()

    // Like navigate(), each deep-link destination is received by only one collector.
    fun deeplinkNavigation(): Flow<DeeplinkDestination> = _deeplinkNavigation.receiveAsFlow()

    fun event(): Flow<LobbyEvent> = eventChannel.receiveAsFlow()

    fun isWaitingForGarsavexResult(): LiveData<Boolean> = _isWaitingForGarsavexResult.asLiveData()

    fun navigate(): Flow<NavigationEvent> = _navigation.receiveAsFlow()

    // Unlike the channel-backed flows, a SharedFlow delivers each reason to every active
    // subscriber.
    fun observeUnauthorizedDialog(): SharedFlow<UnauthorizedReason> = _unauthorizedDialogFlow.asSharedFlow()

    fun playableBalanceState(): LiveData<BalanceState> = _playableBalanceState.asLiveData()

    fun selectedPage(): LiveData<Destination> = _selectedPage.asLiveData()

    fun showLocationStatusBottomSheet(): LiveData<Unit> = _showLocationStatusBottomSheet.asLiveData()

    fun showPopover(): LiveData<InfoPopover> = _infoPopover.asLiveData()

    fun showToast(): LiveData<String> = _toastMessage.asLiveData()

    fun startNoInternetFullscreen(): LiveData<Boolean> = _noInternetFullscreen.asLiveData()

    fun thresholdReached(): LiveData<Unit> = _thresholdReached.asLiveData()

    // region attach SDK View and handle
    fun showUpdatePersonalData() {
        viewModelLaunch {
            _navigation.send(NavigationEvent.PersonalData)
        }
    }

    // Falls back to Lobby when no page was ever selected, and forceUpdate stays true so observers
    // are notified again even for the same page.
    fun restoreCurrentPage() {
        val currentPage = _selectedPage.value ?: Destination.Lobby
        onPage(currentPage)
    }

    // The balance is reshaped before the early return, so a repeated page still updates the
    // balance. For example, onPage(Casino, false) while Casino is selected applies WithCasinoBonus
    // but does not set _selectedPage again.
    fun onPage(page: Destination, forceUpdate: Boolean = true) {
        getBalanceType(page)?.let { balanceType ->
            (_playableBalanceState.value as? BalanceState.Loaded)?.let { loaded ->
                _playableBalanceState.value = applyBalanceByTypeUseCase.execute(loaded, balanceType)
            }
        }
        if (!forceUpdate && _selectedPage.value == page) return
        _selectedPage.value = page
    }

    // The when is used as an expression with no else, so it must list every Destination case; a
    // new destination will not compile until it gets a branch here. A null result means the page
    // leaves the balance type unchanged.
    private fun getBalanceType(page: Destination): BalanceType? {
        return when (page) {
            Destination.Sports, Destination.MyBets, Destination.LiveSports, is Destination.SportsEvent ->
                BalanceType.WithSportsBonus

            // With the sportsbook on, the lobby shows every bonus; without it, only casino bonuses
            // apply.
            Destination.Lobby ->
                if (uiConfig.isSportsbookEnabled) BalanceType.WithAllBonuses else BalanceType.WithCasinoBonus

            Destination.Casino, Destination.LiveCasino, is Destination.CasinoGame -> BalanceType.WithCasinoBonus

            Destination.Promotions, Destination.Search, Destination.Menu, Destination.Support -> null
        }
    }

    // Runs only when AppConfig.useRemoteValues is set. The constants flag is cleared only on error
    // or cancel, so after one successful load later calls skip constants, while the translations
    // flag is also cleared on success and can load again.
    fun populateCachedRemoteTranslations() {
        if (AppConfig.useRemoteValues) {
            if (!constantsLoading) {
                constantsLoading = true
                viewModelLaunch(
                    onError = { constantsLoading = false },
                    onCancel = { constantsLoading = false },
                ) {
                    getRemoteConstantsUseCase.execute(true)
                }
            }
            if (!translationsLoading) {
                translationsLoading = true
                viewModelLaunch(
                    onError = { translationsLoading = false },
                    onCancel = { translationsLoading = false },
                    onSuccess = { translationsLoading = false },
                ) {
                    refreshTranslations()
                }
            }
        }
    }

    // Loads the cache first, resolves the app language from remote locales and the stored
    // preference, and caches translations for it. The loop then repeats while the preference
    // differs from the cached language: it marks the matching locale as selected, caches that
    // language and reads the preference again. For example, if "en" is resolved but the preference
    // is "pt", one pass caches "pt" and then exits.
    private suspend fun refreshTranslations() {
        translationRepository.getTranslationsFromCache()
        val locales = getRemoteLocalesUseCase.execute(false)
        val userPreferedLang = userRepository.getUserPrefferedLanguage()
        var appLang = resolveAppLanguageUseCase.execute(locales, userPreferedLang)
        translationRepository.getTranslationsIntoCache(appLang)
        var lang = userRepository.getUserPrefferedLanguage()
        // Repeat until the cached translations match the user's preferred language
        while (lang != appLang) {
            locales.firstOrNull { it.iso == lang }?.let {
                setSelectedLocaleUseCase.execute(it.copy(isSelected = true))
            }
            translationRepository.getTranslationsIntoCache(lang)
            appLang = lang
            lang = userRepository.getUserPrefferedLanguage()
        }
    }

    // endregion

    fun onBottomMenuAction(action: BottomMenuAction) {
        // Navigate either opens a separate screen or changes the selected page, Selection changes
        // only the highlight, and Data replaces one item's content.
        when (action) {
            is BottomMenuAction.Navigate -> {
                when (action.page) {
                    // These pages open as separate screens through navigation rather than changing
                    // the selected page, matching the pages that updateBottomMenuSelection
                    // ignores.
                    Destination.MyBets, Destination.Promotions, Destination.Search, Destination.Menu, Destination.Support -> viewModelLaunch {
                        _navigation.send(NavigationEvent.ShowPage(action.page))
                    }

                    else -> onPage(action.page)
                }
            }

            is BottomMenuAction.Selection -> {
                updateBottomMenuSelection(action.page, action.isSelected)
            }

            is BottomMenuAction.Data -> {
                updateBottomMenuData(action.page, action.data)
            }
        }
    }

    fun dismissPlayerReportGeneratedSnackbar() {
        // Notifying null is how the generated-report snackbar is dismissed.
        playerReportGeneratedNotifier.notify(null)
    }

    fun onToolBarAction(action: ToolBarAction) {
        when (action) {
            ToolBarAction.Deposit -> showDepositButton()
            ToolBarAction.Inbox -> viewModelLaunch { _navigation.send(NavigationEvent.Inbox) }
            is ToolBarAction.CurrencySelected -> viewModelLaunch(loading = ::setGlobalProgressVisibility) {
                setActiveCurrencyUseCase.execute(action.currency)
            }
            ToolBarAction.Login -> showLogin()
            ToolBarAction.Registration -> showRegistration(false)
            ToolBarAction.MainMenu -> viewModelLaunch { _navigation.send(NavigationEvent.MainMenu) }
        }
    }

    // Account balance, settings and transactions go through navigateWithAuth, whereas bet history
    // and VIP club navigate without an authorization check.
    fun showAccountBalance() {
        viewModelLaunch { _navigation.send(navigateWithAuth(NavigationEvent.AccountBalance)) }
    }

    fun showAccountSettings() {
        viewModelLaunch { _navigation.send(navigateWithAuth(NavigationEvent.AccountSettings)) }
    }

    fun showTransaction() {
        viewModelLaunch { _navigation.send(navigateWithAuth(NavigationEvent.Transactions)) }
    }

    fun showBetHistory() {
        viewModelLaunch { _navigation.send(NavigationEvent.BetHistory) }
    }

    fun showVipClub() {
        viewModelLaunch { _navigation.send(NavigationEvent.VipClub) }
    }

    // A logged-out user, or a missing user status, is sent to login with DEPOSIT remembered as the
    // pending popover, so InfoPopover.Deposit is queued after login. When verification is
    // required, nothing happens here. Otherwise the threshold is checked: with a limit of 1000, an
    // amount of 1000 already sets thresholdReached because the comparison is >=.
    fun showDepositButton() {
        viewModelLaunch {
            if (!isUserAuthorizedUseCase.execute()) {
                pendingPopoverType = LegalDocumentType.DEPOSIT
                _navigation.send(NavigationEvent.LogIn)
                return@viewModelLaunch
            }
            val userStatus = observeUserStatusUseCase.execute().firstOrNull()
            if (userStatus != null) {
                // showedGarsavex is false here, the same as in the post-login sequence.
                when (getRequiredVerificationType(userStatus, false)) {
                    // A forced check keeps the deposit as the pending popover (DepositButtonClick).
                    RequiredVerificationType.GARSAVEX,
                    RequiredVerificationType.UPLOAD_DOCUMENT,
                    -> handleDepositButtonClick(userStatus)
                    RequiredVerificationType.NONE -> viewModelLaunch {
                        if (userStatus.depositThresholdAmount >= AppConfig.depositThresholdLimit) {
                            _thresholdReached.value = Unit
                        } else {
                            _navigation.send(NavigationEvent.Deposit)
                        }
                    }
                }
            } else {
                pendingPopoverType = LegalDocumentType.DEPOSIT
                _navigation.send(NavigationEvent.LogIn)
            }
        }
    }

    fun showBonusesFromDeepLink() {
        // The show…FromDeepLink methods do not navigate themselves; they post a path that the
        // collector started by handleDeepLinks routes, so nothing is routed before the first auth
        // status arrives.
        deepLinkProvider.notifyDeepLink(DeepLinkPath.Bonuses)
    }

    fun showBetHistoryFromDeepLink() {
        deepLinkProvider.notifyDeepLink(DeepLinkPath.BetHistory)
    }

    fun showVipClubFromDeepLink() {
        deepLinkProvider.notifyDeepLink(DeepLinkPath.VipClub)
    }

    fun showLoginFromDeepLink() {
        deepLinkProvider.notifyDeepLink(DeepLinkPath.LogIn)
    }

    fun showRegisterFromDeepLink() {
        deepLinkProvider.notifyDeepLink(DeepLinkPath.Register)
    }

    fun showDepositFromDeepLink() {
        deepLinkProvider.notifyDeepLink(DeepLinkPath.Deposit)
    }

    fun showWithdrawalFromDeepLink() {
        deepLinkProvider.notifyDeepLink(DeepLinkPath.Withdrawal)
    }

    fun showPromotionsFromDeepLink(path: String) {
        // Language segments such as "en" or "pt-br" are replaced with a placeholder
        val languagePattern = "^[a-zA-Z]{2}(-[a-zA-Z]{2})?$".toRegex()
        val url = Uri.parse(path)
        val scheme = url.scheme
        val host = url.host
        val segments = url.pathSegments.map { segment ->
            if (languagePattern.matches(segment)) "%s" else segment
        }.joinToString("/")
        val masked = "$scheme://$host/$segments"
        deepLinkProvider.notifyDeepLink(DeepLinkPath.Promotions(masked))
    }

    fun showLobbyFromDeepLink() {
        deepLinkProvider.notifyDeepLink(DeepLinkPath.Lobby)
    }

    // This method and showSportPathRedirectDeepLink both post DeepLinkPath.Event, which is routed
    // to SportRedirect or to Casino.
    fun showEventFromDeepLink(path: String) {
        deepLinkProvider.notifyDeepLink(DeepLinkPath.Event(path))
    }

    fun showSportPathRedirectDeepLink(path: String) {
        deepLinkProvider.notifyDeepLink(DeepLinkPath.Event(path))
    }

    fun showResetPasswordDeepLink(code: String) {
        deepLinkProvider.notifyDeepLink(DeepLinkPath.ResetPassword(code))
    }

    fun notifyDeepLink(url: String) {
        // handleDeepLinks has no branch for Url, so these paths cause no lobby navigation.
        deepLinkProvider.notifyDeepLink(DeepLinkPath.Url(url))
    }

    // An empty result is stored as null, so observers only ever receive a non-empty list or null.
    fun checkPendingUserLimits() {
        viewModelLaunch(onError = ::showErrorDialog) {
            val pendingLimits = getPendingUserLimitsUseCase.execute()
            _pendingUserLimits.update { if (pendingLimits.isNotEmpty()) pendingLimits else null }
        }
    }

    // The pending list is cleared before the request so the prompt closes at once, and remote
    // constants are reloaded afterwards; cancel follows the same order.
    fun onConfirmPendingUserLimits(activationCode: String, type: Int) {
        _pendingUserLimits.update { null }
        viewModelLaunch(onError = ::showErrorDialog) {
            confirmPendingUserLimitsUseCase.execute(activationCode, type)
            getRemoteConstantsUseCase.execute(true)
        }
    }

    fun onCancelPendingUserLimits(activationCode: String, type: Int) {
        _pendingUserLimits.update { null }
        viewModelLaunch(onError = ::showErrorDialog) {
            cancelPendingUserLimitsUseCase.execute(activationCode, type)
            getRemoteConstantsUseCase.execute(true)
        }
    }

    // Does nothing for a user who is already authorized, which also covers login deep links.
    fun showLogin() {
        viewModelLaunch {
            if (!isUserAuthorizedUseCase.execute()) {
                _navigation.send(NavigationEvent.LogIn)
            }
        }
    }

    fun showRegistration(fromDeeplink: Boolean) {
        viewModelLaunch {
            if (!isUserAuthorizedUseCase.execute()) {
                _navigation.send(NavigationEvent.Register(fromDeeplink))
            }
        }
    }

    fun showUnauthorizedDialog(reason: UnauthorizedReason) {
        viewModelLaunch {
            // Uses the same SharedFlow as provider-driven unauthorized reasons.
            _unauthorizedDialogFlow.emit(reason)
        }
    }

    // region popovers
    fun addRequiredPopovers() {
        // Fetches user status remote-first so that showPopOver's cache-first reads see fresh data.
        // Unlike loggedInSuccessfully, it passes showedGarsavex true and appends to the existing
        // queue without clearing it or turning touch events off.
        viewModelLaunch(loading = ::setGlobalProgressVisibility) {
            getUserStatusUseCase.execute(FetchPolicy.REMOTE_IF_POSSIBLE_OR_CACHE).first()
            val agreements = getUserAgreementsUseCase.execute()
            uiConfig.infoPopoverOrder.forEach { popoverType ->
                showPopOver(popoverType, agreements, true)?.let { popover ->
                    infoPopoverQueue.add(popover)
                }
            }
            showNextInfoPopOver()
        }
    }

    // While authorized, each call posts the head of the queue; a call on an empty queue re-enables
    // touch and passes false to setUserJustLoggedIn. Touch is re-enabled as soon as the last item
    // is taken. For example, with [Document, Threshold], the first call leaves touch off and the
    // second turns it on.
    fun showNextInfoPopOver() {
        if (authStatusProvider.isAuthorized) {
            val popover = infoPopoverQueue.removeFirstOrNull()
            if (popover != null) {
                _infoPopover.postValue(popover)
            } else {
                isTouchEventsEnabled = true
                viewModelLaunch { setUserJustLoggedIn.execute(false) }
            }

            if (infoPopoverQueue.isEmpty()) isTouchEventsEnabled = true
            return
        }
        // For a logged-out user the queue is left as it is and only touch is restored.
        isTouchEventsEnabled = true
    }

    // A successful save moves on to the next queued popover, while an error leaves the sequence
    // waiting.
    fun setInformedThreshold() {
        viewModelLaunch(
            loading = ::setGlobalProgressVisibility,
            onError = ::showErrorDialog,
            onSuccess = ::showNextInfoPopOver,
        ) {
            setInformedThresholdUseCase.execute()
        }
    }

    // Maps one configured popover type to a popover, or to null when it does not apply, reading
    // user status cache-first. TERMS and PRIVACY_POLICY apply only when a matching agreement
    // exists and needs an update, THRESHOLD uses the same >= limit rule as deposit, TIMEOUT
    // applies when the user cannot play, and DEPOSIT always applies.
    private suspend fun showPopOver(
        popoverType: LegalDocumentType,
        agreements: List<Agreement>,
        showedGarsavex: Boolean,
    ): InfoPopover? {
        val userStatus = getUserStatusUseCase.execute(FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first()
        return when (popoverType) {
            LegalDocumentType.TERMS -> {
                agreements.firstOrNull { it.type == Agreement.Type.TERMS }?.let { termsAgreement ->
                    if (termsAgreement.updateRequired) {
                        InfoPopover.Document(termsAgreement.type)
                    } else null
                }
            }

            LegalDocumentType.THRESHOLD -> {
                if (userStatus.depositThresholdAmount >= AppConfig.depositThresholdLimit) InfoPopover.Threshold else null
            }

            LegalDocumentType.PRIVACY_POLICY -> {
                agreements.firstOrNull { it.type == Agreement.Type.PRIVACY }?.let { privacyAgreement ->
                    if (privacyAgreement.updateRequired) {
                        InfoPopover.Document(privacyAgreement.type)
                    } else null
                }
            }

            LegalDocumentType.VERIFICATION -> when (getRequiredVerificationType(userStatus, showedGarsavex)) {
                RequiredVerificationType.GARSAVEX -> InfoPopover.GarsavexVerification
                // The failed-verification popover can be dismissed only when verification is not
                // being forced.
                RequiredVerificationType.UPLOAD_DOCUMENT ->
                    InfoPopover.VerificationFailed(!isNeedToForceVerification(userStatus))
                RequiredVerificationType.NONE -> null
            }

            LegalDocumentType.BANK_VALIDATION -> {
                if (userStatus.bankValidationRequired) {
                    // The bank form is fetched only when validation is required, with false passed
                    // to the use case.
                    InfoPopover.BankValidation(getPixBankFormUseCase.execute(false))
                } else null
            }

            LegalDocumentType.TIMEOUT -> {
                if (userStatus.canPlay == CanPlayStatus.CAN_NOT_PLAY) InfoPopover.Timeout else null
            }

            LegalDocumentType.DEPOSIT -> InfoPopover.Deposit
        }
    }
    // endregion

    // region bottom menu
    fun updateBottomMenuData(page: Destination, menuItemData: BottomMenuItemData) {
        val currentData = bottomMenuData[page]
        if (currentData != null) {
            bottomMenuData[page] = menuItemData.copy(isSelected = currentData.isSelected)
            bottomMenuData[Destination.Menu]?.let { menuData ->
                bottomMenuData[Destination.Menu] = menuData.copy(isUpdated = true)
            }
            _bottomMenuData.value = bottomMenuData.toMap()
        }
    }

    // An existing selection overrides the one on the new data. If the item ends up selected,
    // selectBottomMenuItem deselects every other item and publishes; otherwise the map is
    // published as it is.
    fun insertBottomMenuData(page: Destination, menuItemData: BottomMenuItemData) {
        val isAlreadySelected = bottomMenuData[page]?.isSelected ?: menuItemData.isSelected
        bottomMenuData[page] = menuItemData.copy(isSelected = isAlreadySelected)
        if (isAlreadySelected) {
            selectBottomMenuItem(page)
        } else {
            _bottomMenuData.value = bottomMenuData.toMap()
        }
    }

    // Separate-screen pages and pages not yet inserted are ignored. Passing isSelected false
    // clears the highlight from every item.
    fun updateBottomMenuSelection(page: Destination, isSelected: Boolean = true) {
        if (page != Destination.Promotions && page != Destination.Search && page != Destination.Menu &&
            page != Destination.Support && bottomMenuData[page] != null
        ) {
            selectBottomMenuItem(if (isSelected) page else null)
        }
    }

    fun restoreBottomMenuSelection() {
        // Maps the current page to the tab that owns it: a casino game highlights Lobby, while
        // MyBets, LiveSports and sport events highlight Sports. Any other page leaves the
        // selection as it is.
        val page = when (val current = _selectedPage.value) {
            Destination.Lobby, Destination.Casino, Destination.LiveCasino, Destination.Sports -> current
            is Destination.CasinoGame -> Destination.Lobby
            Destination.MyBets, Destination.LiveSports, is Destination.SportsEvent -> Destination.Sports
            else -> null
        }
        if (page != null) {
            updateBottomMenuSelection(page)
        }
    }

    fun updateBottomMenuDataReset(
        page: Destination,
        menuItemData: BottomMenuItemData,
        selectedPage: Destination,
    ) {
        // Selection must come first because updateBottomMenuData keeps whatever selection is
        // already in the map; in the other order the item would keep its old highlight.
        selectBottomMenuItem(selectedPage)
        updateBottomMenuData(page, menuItemData)
    }

    private fun selectBottomMenuItem(selectedPage: Destination?) {
        // Iterates a copy of the keys while values are replaced. A null selectedPage matches no
        // key, so every item is deselected.
        bottomMenuData.keys.toList().forEach { page ->
            bottomMenuData[page]?.let { menuItemData ->
                bottomMenuData[page] = menuItemData.copy(isSelected = page == selectedPage)
            }
        }
        _bottomMenuData.value = bottomMenuData.toMap()
    }

    // endregion

    // region biometric
    fun startBiometricGarsavex() {
        // getAndSet returns the previous value, so only the caller that changes the flag from
        // false to true continues.
        if (garsavexInProgress.getAndSet(true)) return
        viewModelLaunch(
            onError = {
                garsavexInProgress.set(false)
                setGlobalProgressVisibility(false)
                eventChannel.send(LobbyEvent.BiometricGarsavexFailed)
            },
        ) {
            setGlobalProgressVisibility(true)
            // Any previous result is cleared before a new request starts.
            biometricGarsavexResultNotifier.notify(null)
            val reason = _garsavexReason.value
            // Navigation to the verification URL happens only when a reason is stored and the use
            // case returns a URL; the Locale is built from the stored preferred-language string.
            // Only then is a result awaited; without a URL the progress is hidden again.
            if (reason != null) {
                val url = getBiometricGarsavexUrlUseCase.execute(reason)
                if (url != null) {
                    val language = userRepository.getUserPrefferedLanguage()
                    _navigation.send(NavigationEvent.Garsavex(url, Locale(language)))
                    viewModelLaunch {
                        _isWaitingForGarsavexResult.value = true
                    }
                } else {
                    setGlobalProgressVisibility(false)
                }
            }
            // The reason is reset and the in-progress flag released on every path that reaches
            // here, including when no URL was sent.
            _garsavexReason.value = BiometricGarsavexReason.UNKNOWN
            garsavexInProgress.set(false)
        }
    }

    fun rejectBiometricGarsavex(isMandatory: Boolean) {
        // Clears the stored reason; a mandatory rejection also logs the user out, passing false.
        viewModelLaunch {
            _garsavexReason.value = BiometricGarsavexReason.UNKNOWN
            if (isMandatory) {
                logoutUseCase.execute(false)
            }
        }
    }

    fun setGarsavexResultTimeout(status: GarsavexResult.Status) {
        // Waits for the verdict on the given status (GarsavexResultTimeout) while progress is
        // shown, and stops waiting for the result if the coroutine is cancelled. After DONE the
        // verdict is the user status read again: approved once it no longer forces the check (a
        // failed read leaves the wait to its timeout).
        viewModelLaunch(
            loading = ::setGlobalProgressVisibility,
            onCancel = { _isWaitingForGarsavexResult.value = false },
        ) {
            if (status == GarsavexResult.Status.DONE) {
                runCatching { userRepository.refreshUserStatus(true) }.getOrNull()
                    ?.let { biometricGarsavexResultNotifier.notify(!isNeedToForceVerification(it)) }
            }
            runGarsavexResultTimeout(status)
        }
    }
    // endregion

    companion object {
        const val DEFAULT_TIMEOUT = 1200000L
        const val SDK_LOADING_DELAY = 750L
        const val TO_MILLI = 1000
        /**
         * Used by getCurrentBalanceType when neither a loaded balance nor the selected page gives
         * a type.
         */
        private val DEFAULT_BALANCE_TYPE: BalanceType = BalanceType.RealMoney
    }

    // Destinations sent on _deeplinkNavigation. handleDeepLinks builds BetHistory with its default
    // false and uses Casino as the fallback when the sportsbook is off.
    sealed interface DeeplinkDestination {
        data class BetHistory(val selectSportsTab: Boolean = false) : DeeplinkDestination
        data object Bonuses : DeeplinkDestination
        data object Casino : DeeplinkDestination
        data class CasinoRedirect(val path: String) : DeeplinkDestination
        data object Lobby : DeeplinkDestination
        data class Promotions(val path: String) : DeeplinkDestination
        data class SportRedirect(val path: String) : DeeplinkDestination
        data object Sports : DeeplinkDestination
        data object VipClub : DeeplinkDestination
        data object Withdrawal : DeeplinkDestination
    }

    // Popovers posted through _infoPopover, either built by showPopOver or posted directly as
    // GarsavexVerification by the biometric popover observer.
    sealed interface InfoPopover {
        data class BankValidation(val bankForm: PixBankForm) : InfoPopover
        data object Blocked : InfoPopover
        data object Deposit : InfoPopover
        data class Document(val type: Agreement.Type) : InfoPopover
        data object Threshold : InfoPopover
        data object Timeout : InfoPopover
        data object GarsavexVerification : InfoPopover
        data object Verification : InfoPopover
        data class VerificationFailed(val isCancelable: Boolean) : InfoPopover
    }

    // One-shot navigation requests delivered through the navigate() flow; LogIn is also what
    // navigateWithAuth substitutes for a logged-out user.
    sealed interface NavigationEvent {
        data object AccountBalance : NavigationEvent
        data object AccountSettings : NavigationEvent
        data object BetHistory : NavigationEvent
        data object Deposit : NavigationEvent
        data object Inbox : NavigationEvent
        data object LogIn : NavigationEvent
        data object MainMenu : NavigationEvent
        data class OpenGame(val gameId: Long) : NavigationEvent
        data object PersonalData : NavigationEvent
        data object Promo : NavigationEvent
        data class Register(val fromDeeplink: Boolean) : NavigationEvent
        data class ResetPassword(val code: String) : NavigationEvent
        data object Search : NavigationEvent
        data class ShowPage(val page: Destination) : NavigationEvent
        data class ToSportsBookEvent(val event: SportsBookEvent) : NavigationEvent
        data object Transactions : NavigationEvent
        data class Garsavex(val url: String, val locale: Locale) : NavigationEvent
        data object VipClub : NavigationEvent
    }
}
