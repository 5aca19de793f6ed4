/*
 * The login screen's state and actions. The form state (login, password, loading, the fields'
 * checks) is a StateFlow for LoginScreen; navigation, errors, the end of a login and the
 * self-exclusion explanation are one-off LiveData events for LoginFragment; effects carry what
 * the screen's Compose content runs itself. A sign-in checks both fields first (an empty one fails
 * as Required), then logs in through LoginUseCase; the username alone is checked by the backend's
 * e-mail validator, which knows the e-mails of registered accounts. Google and X start at their
 * ext_auth initiate call, whose answer is the provider's page (opened in a Custom Tab); the
 * provider's callback link comes back as a deep-link message, and its state tells which sign-in
 * it ends. A link of no sign-in started here opens in the browser. The wallet sign-in starts at
 * ext_auth/reown/login/start, whose nonce AppKit's wallet is asked to sign; the screen then shows
 * AppKit's modal (the Finished effect), and the wallet that signed logs in with that nonce.
 */
package com.pelvevan.app.screens.auth.login

import android.net.Uri
import androidx.lifecycle.LiveData
import com.reown.appkit.client.AppKit
import com.reown.appkit.client.Modal
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import unnamed.AppConfig
import unnamed.ChainRegistry
import unnamed.AuthEmailChecker
import unnamed.BaseViewModel
import unnamed.DeepLinkProvider
import unnamed.GoogleLoginInitializer
import unnamed.LegalDocumentType
import unnamed.LoginState
import unnamed.LoginUseCase
import unnamed.LogoutUseCase
import unnamed.ReownHelper
import unnamed.ReownInitializeLoginUseCase
import unnamed.SingleLiveEvent
import unnamed.SocialProvider
import unnamed.StateLiveData
import unnamed.ValidationError
import unnamed.ValidationResult
import unnamed.XLoginInitializer
import unnamed.viewModelLaunch
import unnamed.viewModelObserveFlow

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val authEmailChecker: AuthEmailChecker,
    private val logoutUseCase: LogoutUseCase,
    private val googleLoginInitializer: GoogleLoginInitializer,
    private val xLoginInitializer: XLoginInitializer,
    private val deepLinkProvider: DeepLinkProvider,
    private val reownInitializeLoginUseCase: ReownInitializeLoginUseCase,
    private val reownHelper: ReownHelper,
    private val appKit: AppKit,
) : BaseViewModel() {

    /** A stored password and how it was found: from the credential store, to be sent at once. */
    data class Credentials(val password: String, val fromCredentialStore: Boolean, val submit: Boolean)

    sealed interface Navigation {
        data object Close : Navigation
        data object Register : Navigation
        data class ForgotPassword(val email: String) : Navigation
        data class Terms(val mode: LegalDocumentType) : Navigation
        data class OpenUrl(val data: DeepLinkProvider.DeepLinkPath.Url) : Navigation
        data class SelfExclusion(val allowOnlyLogout: Boolean) : Navigation
    }

    private val _state = MutableStateFlow(LoginState())
    private val _navigation = SingleLiveEvent<Navigation>()
    private val _errors = SingleLiveEvent<Throwable>()
    private val _loggedInSuccessfully = SingleLiveEvent<Unit>()
    private val _showExclusionExplanation = SingleLiveEvent<Unit>()
    private val _effects = Channel<LoginEffect>(Channel.BUFFERED)

    /** Whether the soft keyboard is up; nothing in this build reports it, so it stays false. */
    val keyboardListener: LiveData<Boolean> = StateLiveData(false)

    private companion object {
        /**
         * The provider of each sign-in started here, by the state its page was opened with; kept
         * for the login screen of the new lobby that Android creates for the callback link.
         */
        val pendingSignIns = mutableMapOf<String, SocialProvider>()
    }

    /** The nonce of the wallet sign-in under way, if any. */
    private var walletNonce: String? = null

    init {
        viewModelObserveFlow(deepLinkProvider.observeDeepLinkMessages()) { link -> onCallbackLink(link.url) }
        viewModelObserveFlow(reownHelper.observeReownLogin()) { event -> onWalletEvent(event) }
    }

    fun state(): StateFlow<LoginState> = _state.asStateFlow()

    fun navigation(): LiveData<Navigation> = _navigation

    fun onError(): LiveData<Throwable> = _errors

    fun loggedInSuccessfully(): LiveData<Unit> = _loggedInSuccessfully

    fun showExclusionExplanation(): LiveData<Unit> = _showExclusionExplanation

    fun effects(): Flow<LoginEffect> = _effects.receiveAsFlow()

    fun onAction(action: LoginAction) {
        when (action) {
            is LoginAction.UsernameChanged ->
                _state.update { it.copy(login = action.username, loginValidationResult = null) }
            is LoginAction.PasswordChanged ->
                _state.update { it.copy(password = action.password, passwordValidationResult = null) }
            is LoginAction.SetEmail -> _state.update { it.copy(login = action.email, loginValidationResult = null) }
            is LoginAction.ValidateUsername -> validateUsername(action.username)
            is LoginAction.Login -> login(action.username, action.password)
            is LoginAction.Submit -> {
                _state.update { it.copy(password = action.credentials.password) }
                if (action.credentials.submit) login(_state.value.login, action.credentials.password)
            }
            is LoginAction.SocialLogin -> startSocialLogin(action.provider)
            LoginAction.CreateAccount -> _navigation.value = Navigation.Register
            LoginAction.ForgotPassword -> _navigation.value = Navigation.ForgotPassword(_state.value.login)
            LoginAction.Close -> _navigation.value = Navigation.Close
        }
    }

    /** An empty username is Required; otherwise the e-mail validator must know it (HTTP 422). */
    private fun validateUsername(username: String) {
        if (username.isBlank()) {
            _state.update { it.copy(loginValidationResult = ValidationResult.Failure(ValidationError.Required)) }
            return
        }
        viewModelLaunch(onError = { _errors.value = it }) {
            val registered = authEmailChecker.execute(username)
            _state.update {
                it.copy(
                    loginValidationResult = if (registered) ValidationResult.Success else ValidationResult.Failure(ValidationError.Generic),
                )
            }
        }
    }

    private fun login(username: String, password: String) {
        val loginCheck = if (username.isBlank()) ValidationResult.Failure(ValidationError.Required) else null
        val passwordCheck = if (password.isBlank()) ValidationResult.Failure(ValidationError.Required) else null
        _state.update { it.copy(loginValidationResult = loginCheck, passwordValidationResult = passwordCheck) }
        if (loginCheck != null || passwordCheck != null) return

        viewModelLaunch(
            loading = { loading -> _state.update { it.copy(loading = loading) } },
            onError = ::handleLoginError,
        ) {
            loginUseCase.execute(LoginData(username, password))
            _loggedInSuccessfully.value = Unit
        }
    }

    private fun startSocialLogin(provider: SocialProvider) {
        viewModelLaunch(onError = { _errors.value = it }) {
            val page = when (provider) {
                SocialProvider.Google -> googleLoginInitializer.execute()
                SocialProvider.X -> xLoginInitializer.execute()
                SocialProvider.WalletConnect -> return@viewModelLaunch startWalletLogin()
            }
            if (page.isEmpty()) throw AppError.LoginFailed
            Uri.parse(page).getQueryParameter("state")?.let { pendingSignIns[it] = provider }
            _effects.send(LoginEffect.OpenOAuth(page))
        }
    }

    private suspend fun startWalletLogin() {
        val nonce = reownInitializeLoginUseCase.execute().ifEmpty { throw AppError.LoginFailed }
        walletNonce = nonce
        appKit.setAuthRequestParams(
            Modal.Model.b(ChainRegistry.ethChains.values.map { it.id }, Uri.parse(AppConfig.frontUrl).host.orEmpty(), nonce, AppConfig.frontUrl),
        )
        _effects.send(LoginEffect.Finished)
    }

    private fun onWalletEvent(event: ReownHelper.LoginEvent) {
        when (event) {
            is ReownHelper.LoginEvent.Connected -> {
                val nonce = walletNonce ?: return
                walletNonce = null
                viewModelLaunch(
                    loading = { loading -> _state.update { it.copy(loading = loading) } },
                    onError = ::handleLoginError,
                ) {
                    loginUseCase.walletLogin(nonce, event.walletAddress, event.chainId)
                    _loggedInSuccessfully.value = Unit
                }
            }
            ReownHelper.LoginEvent.Disconnected -> if (walletNonce != null) {
                walletNonce = null
                _errors.value = AppError.LoginFailed
            }
            ReownHelper.LoginEvent.Requested -> Unit
        }
    }

    private fun onCallbackLink(url: String) {
        val link = Uri.parse(url)
        val code = link.getQueryParameter("code")
        val state = link.getQueryParameter("state")
        val provider = state?.let { pendingSignIns.remove(it) }
        if (code == null || provider == null) {
            _navigation.value = Navigation.OpenUrl(DeepLinkProvider.DeepLinkPath.Url(url))
            return
        }
        viewModelLaunch(
            loading = { loading -> _state.update { it.copy(loading = loading) } },
            onError = ::handleLoginError,
        ) {
            loginUseCase.socialLogin(provider, code, state)
            _loggedInSuccessfully.value = Unit
        }
    }

    /** A disabled account opens the self-exclusion popover; every other error goes to the fragment. */
    private fun handleLoginError(error: Throwable) {
        if (error is AppError.AccountDisabled) {
            _navigation.value = Navigation.SelfExclusion(allowOnlyLogout = !error.disabledUntilPassed)
        } else {
            _errors.value = error
        }
    }

    /** The error as the fragment reworded it, shown in the common error dialog. */
    fun showUpdatedError(error: Throwable) {
        showErrorDialog(error)
    }

    /** The only button of a still-running exclusion: the session is ended and the sheet closed. */
    fun onLogoutExcluded() {
        viewModelLaunch {
            logoutUseCase.execute(true)
            _navigation.value = Navigation.Close
        }
    }

    /** The exclusion has ended and the user chose to extend it: the sheet closes. */
    fun onActivateAccount() {
        _navigation.value = Navigation.Close
    }

    /** The exclusion has ended and the user chose to leave it: the explanation of that request shows. */
    fun onDeactivateAccount() {
        _showExclusionExplanation.value = Unit
    }
}
