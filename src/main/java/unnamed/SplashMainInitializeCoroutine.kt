/*
 * Runs the startup sequence in the caller's coroutine scope: auth validation and
 * preferred-language lookup run concurrently with third-party setup, then the auth result picks
 * the logout or logged-in path.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

private const val TAG = "SplashMainViewModel"

suspend fun CoroutineScope.initialize(viewModel: SplashMainViewModel) {
    // auth status
    val authResult = async {
        Timber.tag(TAG).w("--initialize() validateAuthUseCase")
        viewModel.analyticsManager.logEvent(AnalyticsEvent.Custom("validateAuthUseCase"))
        // The start has no step that waits for a connection here, so a failed check counts as
        // no session, as a refused one does.
        try { viewModel.validateAuthUseCase.execute() } catch (e: IOException) { null }
    }

    // init third parties
    Timber.tag(TAG).w("--initialize() initThirdPartyUseCase")
    viewModel.analyticsManager.logEvent(AnalyticsEvent.Custom("initThirdPartyUseCase"))
    // This runs inline between the async launches, so it overlaps with auth validation.
    viewModel.initThirdPartyUseCase.start(Env.firebaseDbFlavor, viewModel.uiConfig.useFirebaseDB)

    val prefferedLanguage = async {
        Timber.tag(TAG).w("--initialize() getUserPreferredLanguage")
        viewModel.analyticsManager.logEvent(AnalyticsEvent.Custom("getUserPrefferedLanguage"))
        viewModel.userRepository.getUserPrefferedLanguage()
    }

    // Chained on the language lookup, so translations start once the language is known, without
    // waiting for auth.
    val prepareTranslationAsync = async {
        viewModel.prepareTranslations(prefferedLanguage.await())
    }

    // A null result means no valid session, so the user is logged out and the saved payment method
    // is cleared.
    when (val auth = authResult.await()) {
        null -> {
            // user not logged in
            Timber.tag(TAG).w("--initialize() logging out")
            viewModel.analyticsManager.logEvent(AnalyticsEvent.Logout)
            viewModel.logoutUseCase.execute(false)
            viewModel.setLastSelectedPaymentMethodIdUseCase.execute(null)
        }

        else -> {
            // user logged in
            viewModel.setUserJustLoggedInUseCase.execute(true)
            viewModel.intercomHelper.loginUser(auth.id.toString(), auth.intercomJwt)
        }
    }

    // prepare app currency observer
    viewModel.appCurrencyObserver.initialize()

    // Awaited last so translations are ready before checkLocationStatus runs.
    prepareTranslationAsync.await()

    viewModel.checkLocationStatus()
}
