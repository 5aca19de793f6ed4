/*
 * Runs the splash screen: on creation it logs an analytics event, starts observing network state
 * and runs a version check whose result lands in a StateFlow of SplashMainState. FeatureFlags
 * choose whether the check uses backend update info or a Google Play check, which the UI performs
 * and reports back through onAction. A null update status lets the app continue: it sets
 * connectionClosed and calls navigateAfterInit, while a non-null status keeps the user on the
 * update prompt. Connection errors wait in pendingError and trigger the no-internet LiveData,
 * other errors go to errorDat, and the location check then picks Lobby or Location navigation.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.pelvevan.domain.models.AppError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.util.Locale

/**
 * ViewModel of the splash screen: checks the app version and then continues the app initialisation.
 */
class SplashMainViewModel(
    observeNetworkConnectionStateUseCase: ObserveNetworkConnectionStateUseCase,
    val validateAuthUseCase: ValidateAuthUseCase,
    private val getLocationStatusUseCase: GetLocationStatusUseCase,
    val logoutUseCase: LogoutUseCase,
    val initThirdPartyUseCase: ThirdPartyInitializer,
    private val saveLocationPermissionUseCase: SaveLocationPermissionUseCase,
    val setUserJustLoggedInUseCase: SetUserJustLoggedInUseCase,
    val userRepository: UserRepository,
    private val locationConfig: LocationConfig,
    val analyticsManager: AnalyticsManager,
    val setLastSelectedPaymentMethodIdUseCase: SetLastSelectedPaymentMethodIdUseCase,
    private val getRemoteLocalesUseCase: GetRemoteLocalesUseCase,
    private val resolveAppLanguageUseCase: ResolveAppLanguageUseCase,
    private val translationRepository: TranslationCache,
    val intercomHelper: IntercomHelper,
    val appCurrencyObserver: AppCurrencyObserver,
    val uiConfig: UiConfig,
    private val getUpdateInfoUseCase: GetUpdateInfoUseCase
) : BaseViewModel() {

    // region Fields
    private val errorDat = SingleLiveEvent<Throwable>()
    private val navigationEvents = SingleLiveEvent<NavigationState>()
    private val startNoInternetFullscreenEvent = SingleLiveEvent<Unit>()
    /**
     * setUpdateStatus replaces this state wholesale, while the other steps copy in only the fields
     * they change.
     */
    private val _state = MutableStateFlow(SplashMainState())
    /**
     * Emits with the SharedFlow defaults, so there is no replay and an event sent while nothing
     * collects is dropped.
     */
    private val _events = MutableSharedFlow<SplashMainEvent>()

    // Connection error kept back while the no-internet screen is shown
    var pendingError: Throwable? = null

    // Set once the version check lets the app continue
    var connectionClosed: Boolean = false

    // Guards against starting the initialisation twice
    var navigating: Boolean = false
    // endregion

    sealed class NavigationState {
        data object Lobby : NavigationState()
        data class Location(val status: LocationStatus) : NavigationState()
        data object Splash : NavigationState()
    }

    init {
        analyticsManager.logEvent(AnalyticsEvent.SplashScreenOpened)
        val connectionState = observeNetworkConnectionStateUseCase.execute()
        viewModelObserveFlow(ConnectionStateFlow(connectionState), collector = NetworkStateCollector(this, null))
        // Runs after the network collector is registered, so connection changes during the first
        // check are observed.
        checkAppVersion()
    }

    fun onAction(action: SplashAction) {
        viewModelLaunch {
            when (action) {
                SplashAction.UpdateCheckFailed -> {
                    val currentState = _state.value
                    // With a status already shown, this re-arms the Google check; otherwise it
                    // reruns checkAppVersion, which ignores the call while a check runs or once
                    // connectionClosed is set.
                    if (currentState.updateStatus != null) {
                        restoreGoogleUpdateCheck()
                    } else {
                        checkAppVersion()
                    }
                }
                SplashAction.StateSaved -> {
                    restoreGoogleUpdateCheck()
                }
                SplashAction.UpdateCheckCompleted -> {
                    onConnectionScreenClosed()
                }
                is SplashAction.UpdateRequired -> {
                    val currentState = _state.value
                    // Only honoured while a Google check is pending, so a late or repeated result
                    // is ignored.
                    if (currentState.isGoogleUpdateCheckPending) {
                        // A required update becomes LowerThanMin with an empty url, which works
                        // because Google mode opens the store and never reads the url; a false
                        // result gives null and continues initialisation.
                        setUpdateStatus(if (action.isUpdateRequired) UpdateStatus.LowerThanMin("") else null)
                    }
                }
                is SplashAction.UpdateCheckError -> {
                    onGoogleUpdateCheckFailed(action.errorCode)
                }
                SplashAction.NavigateToNext -> {
                    val currentStatus = _state.value.updateStatus
                    // If status is null, we haven't finished checks, so do nothing.
                    if (currentStatus == null) return@viewModelLaunch
                    // Skipping goes through setUpdateStatus(null), which sets connectionClosed and
                    // calls navigateAfterInit; any other status, such as LowerThanMin, emits
                    // MoveToLobby instead.
                    if (currentStatus is UpdateStatus.UpdateAvailable) {
                        // An optional update can be skipped: continue without an update status.
                        setUpdateStatus(null)
                    } else {
                        _events.emit(SplashMainEvent.MoveToLobby)
                    }
                }
                SplashAction.OpenGooglePlay -> {
                    val status = _state.value.updateStatus
                    if (status != null) {
                        // Google mode means checkAppVersions is off and checkAppVersionUsingGoogle
                        // is on, the same test that restoreGoogleUpdateCheck uses.
                        if (!FeatureFlags.checkAppVersions && FeatureFlags.checkAppVersionUsingGoogle) {
                            // In Google mode, open the Google Play Store.
                            _events.emit(SplashMainEvent.OpenGooglePlay)
                        } else {
                            // Otherwise, use the URL provided by the backend.
                            _events.emit(SplashMainEvent.OpenUpgradeBrowser(status.url))
                        }
                    }
                }
            }
        }
    }

    // region Version Check

    private fun checkAppVersion() {
        val isChecking = _state.value.isCheckingForUpdate
        val hasStatus = _state.value.updateStatus != null

        // Prevents duplicate version checks
        if (isChecking || hasStatus || connectionClosed) {
            return
        }
        pendingError = null
        // With both flags off there is nothing to check, so the app continues at once.
        if (!FeatureFlags.checkAppVersions && !FeatureFlags.checkAppVersionUsingGoogle) {
            setUpdateStatus(null)
            return
        }
        _state.update {
            it.copy(isCheckingForUpdate = true)
        }
        // Failures go to setErrorState, which clears isCheckingForUpdate so a later retry gets
        // past the guard above.
        viewModelLaunch(
            onError = { throwable -> setErrorState(throwable) }
        ) {
            if (FeatureFlags.useRemoteValues) {
                translationRepository.getTranslationsFromCache()
            }
            // Reached only when checkAppVersionUsingGoogle is on, because the both-off case
            // returned earlier; isCheckingForUpdate stays true until the UI reports back through
            // onAction.
            if (!FeatureFlags.checkAppVersions) {
                // The version is checked through Google Play instead.
                _state.update {
                    it.copy(isGoogleUpdateCheckPending = true)
                }
                return@viewModelLaunch
            }
            val info = getUpdateInfoUseCase.execute()
            // 206 is the version code of this build
            val status = when {
                // The comparisons are strict: minimum 210 gives LowerThanMin; minimum 200 with
                // current 210 gives UpdateAvailable; minimum 200 with current 206 gives null and
                // the app continues.
                info.minimumSupportedVersion > 206 ->
                    UpdateStatus.LowerThanMin(info.url)
                info.currentVersion > 206 ->
                    UpdateStatus.UpdateAvailable(info.url)
                else -> null
            }
            setUpdateStatus(status)
        }
    }

    private fun setUpdateStatus(updateStatus: UpdateStatus?) {

        // Builds a fresh state, which drops any stored error and the pending Google flag.
        _state.update {
            SplashMainState(
                isCheckingForUpdate = false,
                updateCheckError = null,
                isGoogleUpdateCheckPending = false,
                updateStatus = updateStatus,
            )
        }
        if (updateStatus == null) {
            // Must be set before navigateAfterInit, which returns early while connectionClosed is
            // false.
            connectionClosed = true
            navigateAfterInit()
        }
    }

    private fun onGoogleUpdateCheckFailed(errorCode: Int?) {
        // Failures that arrive when no Google check is pending are ignored.
        if (!_state.value.isGoogleUpdateCheckPending) {
            return
        }
        Timber.w("Google update check failed with code %s", errorCode)
        // A failed check that was re-armed over an existing status shows UnknownError; a first
        // check that fails lets the app continue as if no update were needed.
        if (_state.value.updateStatus != null) {
            setErrorState(AppError.UnknownError)
            return
        }
        setUpdateStatus(null)
    }
    // endregion

    // region Error Handling

    private fun handleInitError(error: Throwable) {
        // Matches only these two AppError values; every other error is posted to errorDat at once.
        val connectionError = error == AppError.NoInternetError || error == AppError.NetworkNotAvailable
        if (!connectionError) {
            errorDat.postValue(error)
            return
        }
        // Keep the error until the no-internet screen is closed
        pendingError = error
        startNoInternetFullscreenEvent.value = Unit
    }

    private fun onConnectionScreenClosed() {
        // Called on UpdateCheckCompleted and does nothing when no connection error is waiting.
        val error = pendingError ?: return
        pendingError = null
        // After the version check has passed, the error goes to the general error stream; before
        // that, it is put in state for the update screen to show.
        if (connectionClosed) {
            errorDat.postValue(error)
            return
        }
        _state.update {
            it.copy(updateCheckError = error)
        }
    }

    private fun navigateAfterInit() {
        // Runs only after the version check allows continuing and while no earlier run is active;
        // navigating is cleared on success or failure, so onRetryInitialize can start it again.
        if (!connectionClosed || navigating) {
            return
        }
        pendingError = null
        navigating = true

        viewModelLaunch(
            onError = { error ->
                navigating = false
                errorDat.postValue(error)
            }
        ) {
            initialize(this@SplashMainViewModel)
            navigating = false
        }
    }

    suspend fun prepareTranslations(language: String) {
        // Without remote values, the only step is to fill in a missing language from the device
        // locale.
        if (!FeatureFlags.useRemoteValues) {
            setDefaultLanguageIfMissing(language)
            return
        }
        val cachedTranslations = translationRepository.getTranslationsFromCache() ?: emptyMap()
        val cachedLocale = cachedTranslations["_locale_"] ?: ""
        // An empty language with a cached "_locale_" adopts the cached locale and does not fetch.
        if (language.isEmpty() && cachedLocale.isNotEmpty()) {
            userRepository.setUserPrefferedLanguage(cachedLocale)
            return
        }
        // Cached translations already match the language
        if (cachedTranslations.isNotEmpty() && language == cachedLocale) {
            return
        }
        // Reached when the cache is empty or holds another locale; for example, language "de" with
        // cached "en" fetches the locales, resolves the language and reloads the cache.
        val locales = getRemoteLocalesUseCase.execute(false)
        val resolvedLanguage = resolveAppLanguageUseCase.execute(locales, language)
        translationRepository.getTranslationsIntoCache(resolvedLanguage)
    }

    private suspend fun setDefaultLanguageIfMissing(language: String) {
        if (language.isNotEmpty()) {
            return
        }
        // Stores the device's ISO language code, for example "en", as the preferred language.
        userRepository.setUserPrefferedLanguage(Locale.getDefault().language)
    }
    // endregion

    // region UI Actions
    fun error(): LiveData<Throwable> = errorDat.asLiveData()

    fun event(): SharedFlow<SplashMainEvent> = _events.asSharedFlow()

    fun navigation(): LiveData<NavigationState> = navigationEvents.asLiveData()

    fun checkLocationStatus() {
        // When no precheck is required, this goes straight to Lobby without starting a coroutine.
        if (!locationConfig.isLocationPrecheckRequired()) {
            onCheckLocationStatusSuccess()
            return
        }
        // A failure clears navigating and posts the error, as navigateAfterInit does.
        viewModelLaunch(onError = { error ->
            navigating = false
            errorDat.postValue(error)
        }) {
            analyticsManager.logEvent(
                AnalyticsEvent.DebugInfo("checkLocationStatus() start")
            )
            // Permission state is saved before the status is read, so the status reflects the
            // current permission.
            saveLocationPermissionUseCase.execute()
            when (val status = getLocationStatusUseCase.execute()) {
                is LocationStatus.Error -> {
                    onCheckLocationStatusError(status)
                }
                LocationStatus.Success -> {
                    onCheckLocationStatusSuccess()
                }
            }
            analyticsManager.logEvent(
                AnalyticsEvent.DebugInfo("checkLocationStatus() End")
            )
        }
    }

    private fun onCheckLocationStatusError(status: LocationStatus) {
        analyticsManager.logEvent(
            AnalyticsEvent.RequestEnableLocation(status)
        )
        // The status is carried along so the location screen can show which problem it is.
        navigationEvents.value = NavigationState.Location(status)
    }

    fun onCheckLocationStatusSuccess() {
        navigationEvents.value = NavigationState.Lobby
    }

    fun onRetryInitialize() {
        // Once the version check has passed, only initialisation is retried; otherwise the whole
        // version check runs again.
        if (connectionClosed) {
            navigateAfterInit()
        } else {
            checkAppVersion()
        }
    }

    fun startNoInternetFullscreen(): LiveData<Unit> = startNoInternetFullscreenEvent.asLiveData()

    fun state(): StateFlow<SplashMainState> = _state.asStateFlow()

    private fun restoreGoogleUpdateCheck() {
        val state = _state.value
        // Only in Google Play mode, with a status and no Google check pending yet.
        if (!FeatureFlags.checkAppVersions && FeatureFlags.checkAppVersionUsingGoogle &&
            state.updateStatus != null &&
            !state.isGoogleUpdateCheckPending
        ) {
            _state.update {
                it.copy(
                    isCheckingForUpdate = true,
                    updateCheckError = null,
                    isGoogleUpdateCheckPending = true,
                )
            }
        }
    }

    /**
     * Both branches clear the checking and pending flags so a check can restart; connection errors
     * are kept out of updateCheckError and handed to handleInitError, which shows the no-internet
     * screen.
     */
    private fun setErrorState(error: Throwable) {
        val connectionError = error == AppError.NoInternetError || error == AppError.NetworkNotAvailable
        _state.update {
            it.copy(
                isCheckingForUpdate = false,
                updateCheckError = if (connectionError) null
                else error,
                isGoogleUpdateCheckPending = false,
            )
        }
        if (connectionError) {
            handleInitError(error)
        }
    }
    // endregion
}
