/*
 * Drives a WebView that shows promotion pages. Each URL the page tries to open is sorted into a
 * UrlAction, which either stays in the WebView or becomes a NavigationTarget for the screen or a
 * deep link sent through the sportsbook notifier. The loaded URL, the loading flag and the session
 * token live in one state flow. The stack of in-page URLs lives in urlHistory, which pushUrl and
 * onHistoryUpdated fill and popUrl unwinds. The auth status stream sets the starting URL and the
 * token, so isUserLoggedIn stays false until its first value has been handled.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Promotions Web Flow ViewModel.
 * The idea behind the logic:
 * - pages sportsbook and casino are always opened in the main web view.
 * - We load the promotions url, then push/pop urls to change its page content.
 * - Navigation inside the WebView is controlled with this view model, see [shouldOverrideWebViewNavigation].
 */
class PromotionsViewModel(
    private val path: String?,
    analyticsManager: AnalyticsManager,
    private val userRepository: UserRepository,
    private val getAuthKeyWithToken: AuthKeyProvider,
    private val sportsbookEventNotifier: DeepLinkProvider,
    getSportsbookPathsUseCase: SportsbookNavigationRoutesUseCase,
    private val crashlyticsHelper: CrashReportSink,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val observeAuthStatusUseCase: ObserveAuthStatusUseCase,
) : BaseViewModel() {

    // region Public Fields

    /**
     * Emits when we need to open the requested url.
     */
    fun navigation(): LiveData<NavigationTarget> = navigationEvents.asLiveData()

    /**
     * Current state of the promotions page.
     */
    fun state(): StateFlow<PromotionsState> = uiStateFlow.asStateFlow()

    /**
     * Emits about events which must be handled in Activity before processing next actions.
     */
    fun eventFlow(): SharedFlow<PromotionsEvent> = eventsFlow.asSharedFlow()

    // endregion Public Fields

    // region Private Fields

    private val navigationEvents = SingleLiveEvent<NavigationTarget>()
    /**
     * Single source for the WebView's URL, the loading flag and the session token; every change
     * goes through update so the fields are copied together.
     */
    private val uiStateFlow = MutableStateFlow(PromotionsState())
    /**
     * Created with no replay or buffer, so an event emitted while nothing collects it is dropped
     * rather than delivered later.
     */
    private val eventsFlow = MutableSharedFlow<PromotionsEvent>()
    /**
     * Stack of in-page URLs, with the first entry treated as the promotions root; consecutive
     * duplicates are never stored (see pushUrl).
     */
    private val urlHistory = mutableStateListOf<String>()
    /**
     * Holds two nulls until the paths flow first emits, so sportsbook matching in
     * shouldOverrideWebViewNavigation uses this default until then.
     */
    private var sportsbookPaths = SportsbookPaths(null, null)

    // endregion Private Fields

    // region Initialization

    init {
        // Failures while collecting auth status stop the spinner and show an error dialog through
        // onPromotionsUrlError.
        viewModelLaunch(onError = ::onPromotionsUrlError) {
            observeAuthStatusUseCase.execute().collect { authStatus ->
                updateUserSession(authStatus is AuthStatus.Authorized)
            }
        }
        analyticsManager.logEvent(AnalyticsEvent.PromotionsOpened)
        // Keeps the latest sportsbook paths in a field so URL classification can read them without
        // suspending.
        viewModelObserveFlow(getSportsbookPathsUseCase.observe()) { paths ->
            sportsbookPaths = paths
        }
    }

    // endregion Initialization

    // region Public Methods

    /**
     * Depending on action, redirects the user to login, registration, or deposit view.
     */
    fun onAction(action: PromotionsAction) {
        // Read once from the state's session token, so every branch below sees the same login
        // state.
        val isLoggedIn = isUserLoggedIn()
        when (action) {
            // Without a session the deposit request becomes a login request.
            PromotionsAction.DepositClicked -> {
                val navigationTarget =
                    if (isLoggedIn) NavigationTarget.Deposit else NavigationTarget.Login
                navigationEvents.postValue(navigationTarget)
            }

            PromotionsAction.LoginClicked -> {
                navigationEvents.postValue(NavigationTarget.Login)
            }

            // Registration is ignored when a session token is already present.
            PromotionsAction.RegisterClicked -> {
                if (!isLoggedIn) {
                    navigationEvents.postValue(NavigationTarget.Register)
                }
            }

            PromotionsAction.CloseClicked -> {
                navigationEvents.postValue(NavigationTarget.Close)
            }

            PromotionsAction.BackClicked -> {
                navigationEvents.postValue(NavigationTarget.Back)
            }
        }
    }

    /**
     * Emits [PromotionsEvent.Back] if we have more than 1 url in the history.
     * First one we use for default promotions url.
     * If the history contains only 1 url, that means the page is on the main promotions page.
     */
    fun onBackClicked(): Boolean {
        // With one entry or none the page is on the promotions root, so false lets the caller
        // handle back itself.
        if (urlHistory.size <= 1) {
            return false
        }
        // Emits on a coroutine, so true is returned before the Handled event reaches the
        // collector.
        viewModelLaunch {
            eventsFlow.emit(PromotionsEvent.Back)
        }
        return true
    }

    /**
     * Web history is changed, and now we should check whether the last entry route is supported or not.
     */
    fun onHistoryUpdated(url: String): Boolean {
        // is a modal route?
        val uri = url.toUri()
        // Modal routes are dispatched at once and reported as handled, so they never enter the
        // history.
        parseModalRoute(uri)?.let { route ->
            dispatchRoute(route)
            return true
        }
        // Classification only, with no dispatch; just pages left to the WebView (Unknown or
        // PromotionsMainPage) are pushed, and the method still returns false for them.
        if (!shouldOverrideWebViewNavigation(url, false)) {
            pushUrl(url)
        }
        return false
    }

    fun onNavigationOverridden() {
        uiStateFlow.update { it.copy(isLoading = false) }
    }

    /**
     * Set on page start and cleared by the finished, error or overridden callbacks, so every start
     * needs one of those to follow.
     */
    fun onPageStarted() {
        uiStateFlow.update { it.copy(isLoading = true) }
    }

    fun onPageFinished() {
        uiStateFlow.update { it.copy(isLoading = false) }
    }

    /**
     * Clears loading, then logs the failure and reports it with its status code and reason under
     * the "Promotions" label.
     */
    fun onPromotionLoadError(url: String, statusCode: Int, reason: String) {
        uiStateFlow.update { it.copy(isLoading = false) }
        Timber.e("Promotion load failed: code=$statusCode reason=$reason url=$url")
        crashlyticsHelper.recordFailedToLoadUrl("Promotions", url, statusCode, reason)
    }

    /**
     * Only updateUserSession sets the token, and only when the auth stream reports an authorized
     * user and the key provider returns one.
     */
    fun isUserLoggedIn() = uiStateFlow.value.sessionToken != null

    /**
     * Pop the latest url and updates UI with a next item in the stack.
     */
    fun popUrl(): String? {
        // For history [A, B, C] this removes C and returns B; for [A] or an empty list nothing is
        // removed and null is returned.
        val nextUrl = urlHistory.takeIf { it.size > 1 }?.removeAt(urlHistory.lastIndex)?.let {
            urlHistory.last()
        }
        // The state URL changes only when an earlier entry exists, so popping at the root leaves
        // the page as it is.
        nextUrl?.let {
            uiStateFlow.update { it.copy(url = nextUrl) }
        }
        Timber.w("popUrl $nextUrl")
        return nextUrl
    }

    fun pushUrl(url: String) {
        // Skips a URL equal to the top entry: pushing B onto [A, B] changes nothing, while pushing
        // A gives [A, B, A].
        if (urlHistory.isEmpty() || urlHistory.last() != url) {
            urlHistory.add(url)
            uiStateFlow.update { it.copy(url = url) }
        }
    }

    /**
     * Returns true when the app takes over the URL and false when the WebView should load it; with
     * shouldNavigate true the matching route is dispatched first.
     */
    fun shouldOverrideWebViewNavigation(
        url: String,
        shouldNavigate: Boolean = true,
    ): Boolean {
        val uri = url.toUri()
        // Checks run in order and the first match wins: modal query first, then the sportsbook
        // paths, then the path and host tests below.
        val urlAction: UrlAction = parseModalRoute(uri)
            ?: sportsbookPaths.sportsbookPathOf(url)?.let { UrlAction.Sportsbook(it) }
            ?: when {
                // Casino paths are tested before the promotions-main check, so a casino URL is
                // never left to the WebView even when it ends with "/promotions".
                uri.containsPath("live-casino") || uri.containsPath("casino") -> UrlAction.Casino(uri.path.orEmpty())

                // Promotion main page is left to the WebView
                url.endsWith("/promotions") -> UrlAction.PromotionsMainPage

                uri.containsPath("/account/transactions") -> UrlAction.Transactions

                uri.containsPath("/account/settings") -> UrlAction.AccountSettings

                uri.containsPath("/account/wallet") -> UrlAction.AccountBalance

                uri.containsPath("vip-club") -> UrlAction.VipClub

                // A promotions lobby URL that matched nothing above is sent to the casino lobby.
                uri.isPromotionsUri() -> UrlAction.CasinoLobby

                // Any other URL on the front host stays inside the WebView, and URLs on other
                // hosts open in the external browser.
                url.containsHost(AppConfig.frontUrl) -> UrlAction.Unknown

                else -> UrlAction.ExternalBrowser(url)
            }

        if (shouldNavigate) {
            dispatchRoute(urlAction)
        }
        // Only the promotions root and unknown front-host pages return false and load in the
        // WebView; every other action is consumed here.
        return when (urlAction) {
            // overrides any events leading to sportsbook
            is UrlAction.Sportsbook -> true
            is UrlAction.Casino -> true
            UrlAction.CasinoLobby -> true
            // we should postpone to handle main promotions page and unknown promotion pages
            UrlAction.Unknown -> false
            UrlAction.PromotionsMainPage -> false

            UrlAction.Deposit -> true
            UrlAction.Login -> true
            UrlAction.Register -> true

            // overrides all account settings events
            UrlAction.Transactions -> true
            UrlAction.AccountSettings -> true
            UrlAction.AccountBalance -> true
            is UrlAction.ExternalBrowser -> true
            UrlAction.VipClub -> true
        }
    }

    // endregion Public Methods

    // region Private Methods

    private fun onPromotionsUrlError(error: Throwable) {
        uiStateFlow.update { it.copy(isLoading = false) }
        showErrorDialog(error)
    }

    /**
     * Loads the session token and, if no url is loaded yet, builds the promotions url for the user's language.
     */
    private suspend fun updateUserSession(isAuthorized: Boolean) {
        // No token is fetched for an unauthorized user, so logging out clears the token from the
        // state.
        val sessionToken = if (isAuthorized) getAuthKeyWithToken.get()?.token else null
        val state = uiStateFlow.value
        // Nothing changes when a URL is already loaded and the token is the same, so repeated auth
        // emissions do not reload the page.
        if (state.url != null && state.sessionToken == sessionToken) {
            return
        }
        // An existing URL is kept across session changes; the start URL is built only on the first
        // load.
        val url = state.url ?: run {
            val language = userRepository.getUserPrefferedLanguage()
            // The user's language is put into the configured template, then the optional path is
            // added to it.
            var promotionsUrl = String.format(AppConfig.promotionsUrl, language)
            if (!path.isNullOrEmpty()) {
                val uri = Uri.parse(promotionsUrl)
                // Every "%s" in path is replaced with the language as well.
                val languagePath = path.replace("%s", language)
                // A path that already holds the front host is used as a full URL with its scheme
                // forced to https; otherwise it is appended to the promotions URL as one encoded
                // segment.
                promotionsUrl = if (languagePath.containsHost(AppConfig.frontUrl)) {
                    Uri.parse(languagePath).buildUpon().scheme("https").build().toString()
                } else {
                    uri.buildUpon().appendPath(languagePath).build().toString()
                }
            }
            promotionsUrl
        }
        // The history restarts with the new session, so onBackClicked returns false until pages
        // are pushed again.
        urlHistory.clear()
        // These arguments are positional, so they follow the order of PromotionsState's first
        // three constructor parameters.
        uiStateFlow.update { it.copy(url, sessionToken, true) }
    }

    /**
     * Returns a route only for URLs on the front host or promotions lobby URLs that carry a known
     * "modal" query value; a missing or unknown value gives null.
     */
    private fun parseModalRoute(uri: Uri): UrlAction? {
        if (
            uri.host == AppConfig.frontUrl.toUri().host || uri.isPromotionsUri()
        ) {
            uri.getQueryParameter("modal")?.let { modalParam ->
                return when (modalParam) {
                    "login" -> UrlAction.Login
                    "register" -> UrlAction.Register
                    "wallet" -> {
                        // The "wallet" modal opens deposit only when the state holds a session
                        // token and opens login otherwise.
                        if (isUserLoggedIn()) {
                            UrlAction.Deposit
                        } else {
                            UrlAction.Login
                        }
                    }

                    else -> null
                }
            }
        }
        return null
    }

    @Suppress("ReturnCount")
    private fun dispatchRoute(action: UrlAction) {
        // The sportsbook, casino and casino-lobby routes first send the deep link and then close
        // this screen, so the destination is shown outside the promotions view.
        when (action) {
            is UrlAction.Sportsbook -> {
                sportsbookEventNotifier.notifyDeepLink(
                    DeepLinkProvider.DeepLinkPath.Event(action.url),
                )
                navigationEvents.postValue(NavigationTarget.Close)
            }

            is UrlAction.Casino -> {
                sportsbookEventNotifier.notifyDeepLink(
                    DeepLinkProvider.DeepLinkPath.Casino(action.path),
                )
                navigationEvents.postValue(NavigationTarget.Close)
            }

            UrlAction.CasinoLobby -> {
                sportsbookEventNotifier.notifyDeepLink(DeepLinkProvider.DeepLinkPath.Lobby)
                navigationEvents.postValue(NavigationTarget.Close)
            }

            // the event is processed with shouldOverrideWebViewNavigation, must be ignored
            UrlAction.Unknown -> Unit

            UrlAction.PromotionsMainPage -> Unit

            UrlAction.Deposit -> {
                navigationEvents.postValue(NavigationTarget.Deposit)
            }

            UrlAction.Login -> {
                // Login and register are posted only when the use case reports the user as not
                // authorized, which can differ from the state's session token.
                if (!isUserAuthorizedUseCase.execute()) {
                    navigationEvents.postValue(NavigationTarget.Login)
                }
            }

            UrlAction.Register -> {
                if (!isUserAuthorizedUseCase.execute()) {
                    navigationEvents.postValue(NavigationTarget.Register)
                }
            }

            UrlAction.Transactions -> {
                navigationEvents.postValue(NavigationTarget.Transactions)
            }

            UrlAction.AccountSettings -> {
                navigationEvents.postValue(NavigationTarget.AccountSettings)
            }

            UrlAction.AccountBalance -> {
                navigationEvents.postValue(NavigationTarget.AccountBalance)
            }

            UrlAction.VipClub -> {
                navigationEvents.postValue(NavigationTarget.VipClub)
            }

            is UrlAction.ExternalBrowser -> {
                navigationEvents.postValue(NavigationTarget.ExternalBrowser(action.url))
            }
        }
    }

    // endregion Private Methods

    private sealed interface UrlAction {

        data class Sportsbook(val url: String) : UrlAction

        data class Casino(val path: String) : UrlAction

        data object CasinoLobby : UrlAction

        data object PromotionsMainPage : UrlAction

        data object Unknown : UrlAction

        data object Deposit : UrlAction

        data object Login : UrlAction

        data object Register : UrlAction

        data object Transactions : UrlAction

        data object AccountSettings : UrlAction

        data object AccountBalance : UrlAction

        data object VipClub : UrlAction

        data class ExternalBrowser(val url: String) : UrlAction
    }

    sealed interface NavigationTarget {

        data object Close : NavigationTarget

        data class Sportsbook(val uri: Uri) : NavigationTarget

        data class ExternalBrowser(val url: String) : NavigationTarget

        data object Deposit : NavigationTarget

        data object Login : NavigationTarget

        data object Register : NavigationTarget

        data object Transactions : NavigationTarget

        data object AccountSettings : NavigationTarget

        data object AccountBalance : NavigationTarget

        data object VipClub : NavigationTarget

        data object Back : NavigationTarget
    }

    /**
     * isPromotionsUri accepts a lobby path that is either relative (no scheme, no authority,
     * leading "/") or on the front host; since && binds tighter than ||, "/promotions/x" parsed
     * alone qualifies, while the same path on another host does not.
     */
    companion object {

        /**
         * WebView navigation comes with cut path's format, so we need to check this as well.
         */
        private fun Uri.isPromotionsUri() = PromotionsPaths.isPromotionsLobbyPath(path) && (
            scheme == null && authority == null &&
                path?.startsWith("/") == true ||
                host == AppConfig.frontUrl.toUri().host
            )
    }
}
