/*
 * Builds the VIP club page URL from the configured front URL, the current dark-mode setting and an
 * optional session token, then publishes it in a state flow with a loading flag. Back presses
 * become one-shot events in a channel read as a flow. Close, register and login requests are sent
 * as navigation events through a single-live-event LiveData. loadWebUrl sets loading to true at
 * once, and nothing here clears it, so the host must call onLoadingChanged(false).
 * onNavigationRequested reads the modal query parameter to decide whether to take over a link.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class VipWebViewModel(
    private val getAuthKeyWithToken: AuthKeyProvider
) : BaseViewModel() {

    private val state = MutableStateFlow(VipWebViewState())
    private val actions = Channel<VipWebEvent>()
    private val navigationEvents = SingleLiveEvent<NavigationEvent>()

    fun state(): StateFlow<VipWebViewState> = state.asStateFlow()

    fun event(): Flow<VipWebEvent> = actions.receiveAsFlow()

    fun navigation(): LiveData<NavigationEvent> = navigationEvents.asLiveData()

    fun loadWebUrl() {
        // The flag is set before the coroutine starts, so progress shows even before the token and
        // theme are read.
        onLoadingChanged(true)

        viewModelLaunch {
            // A null result or a null token leaves out the session-token parameter, but the page
            // still loads.
            val sessionToken = getAuthKeyWithToken.get()?.token
            // first() reads only the current theme, so a later theme change does not rebuild the
            // URL until loadWebUrl runs again.
            val isDarkMode = AppTheme.isDarkMode.first()

            val colorTheme = if (isDarkMode) {
                COLOR_THEME_DARK
            } else {
                COLOR_THEME_LIGHT
            }

            // With no token and light mode, this yields
            // frontUrl/vip-club?mobile-view=true&color-theme=light.
            val url = Uri.parse(AppConfig.frontUrl)
                .buildUpon()
                .appendPath(VIP_CLUB_PATH)
                .appendQueryParameter(MOBILE_VIEW_PARAM_KEY, MOBILE_VIEW_PARAM_VALUE)
                .appendQueryParameter(COLOR_THEME_PARAM_KEY, colorTheme)
                .apply {
                    sessionToken?.let { appendQueryParameter(SESSION_TOKEN_PARAM_KEY, it) }
                }
                .build()
                .toString()

            state.update {
                it.copy(
                    url = url,
                    sessionToken = sessionToken,
                    darkMode = isDarkMode
                )
            }
        }
    }

    fun onAction(action: VipWebAction) {
        when (action) {
            VipWebAction.Close -> {
                navigationEvents.value = NavigationEvent.CloseFragment
            }
        }
    }

    /**
     * Always returns true to report the back press as handled; the real handling is left to
     * whoever collects event().
     */
    fun onBackClicked(): Boolean {
        viewModelLaunch {
            // Channel() has no buffer, so send suspends until a collector receives the event.
            actions.send(VipWebEvent.BackClicked)
        }
        return true
    }

    fun onLoadingChanged(isLoading: Boolean) {
        state.update {
            it.copy(isLoading = isLoading)
        }
    }

    fun onNavigationRequested(url: String): Boolean {
        // For example, a URL ending in ?modal=login maps to LoginModal; a missing or other value
        // gives UnknownModal.
        val modal = when (Uri.parse(url).getQueryParameter(MODAL_PARAM_KEY)) {
            MODAL_REGISTER -> RegisterModal
            MODAL_LOGIN -> LoginModal
            else -> UnknownModal
        }
        // true means the request became a navigation event; false leaves the URL for the caller to
        // handle.
        return when (modal) {
            RegisterModal -> {
                navigationEvents.value = NavigationEvent.Register
                true
            }

            LoginModal -> {
                navigationEvents.value = NavigationEvent.Login
                true
            }

            UnknownModal -> false
        }
    }

    sealed interface NavigationEvent {
        data object CloseFragment : NavigationEvent
        data object Register : NavigationEvent
        data object Login : NavigationEvent
    }

    companion object {
        private const val VIP_CLUB_PATH = "vip-club"

        private const val MOBILE_VIEW_PARAM_KEY = "mobile-view"
        private const val MOBILE_VIEW_PARAM_VALUE = "true"

        private const val COLOR_THEME_PARAM_KEY = "color-theme"
        private const val COLOR_THEME_DARK = "dark"
        private const val COLOR_THEME_LIGHT = "light"

        private const val SESSION_TOKEN_PARAM_KEY = "session-token"
        private const val MODAL_PARAM_KEY = "modal"
        private const val MODAL_REGISTER = "register"
        private const val MODAL_LOGIN = "login"
    }
}
