/*
 * Logs the user out locally and, if asked, on the server. AppKit is disconnected and cached auth,
 * user and balance data are cleared before the unauthorized state is published, then tournament
 * and analytics state are reset. NonCancellable keeps a cancelled caller from leaving the logout
 * half done.
 */
package unnamed

import com.reown.appkit.client.AppKit
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import timber.log.Timber

class LogoutUseCase(
    private val authStatusNotifier: AuthStatusNotifier,
    private val authRepository: AuthRepository,
    private val authKeyWithTokenRepository: AuthKeyWithTokenRepository,
    private val userRepository: UserRepository,
    private val observeBalancesUseCase: CurrencyBalanceObserver,
    private val intercomHelper: IntercomHelper,
    private val tournamentParticipationNotifier:  TournamentParticipationNotifier,
    private val analyticsManager: AnalyticsManager,
    private val appKit: AppKit,
) {

    suspend fun execute(doRemoteLogout: Boolean): Unit = withContext(NonCancellable) {
        appKit.disconnect(onSuccess = { /* no op */ }, onError = { /* no op */ })

        // Read before any clearing, so the final block still has the key that was held at the
        // start.
        val authKeyWithToken = authKeyWithTokenRepository.getAuthKeyWithToken()

        // important: clear local cached auth before notifying listeners
        authRepository.clear()
        userRepository.clear()
        observeBalancesUseCase.clearCurrenciesCache()
        authStatusNotifier.setUnauthorized()

        tournamentParticipationNotifier.clear()
        analyticsManager.logEvent(AnalyticsEvent.Logout)
        analyticsManager.setCrossReferenceUserId(null)

        runCatching {
            // With no stored key, neither Intercom nor the server is touched, whatever
            // doRemoteLogout says; failures in this block are only logged, never rethrown.
            if (authKeyWithToken != null) {
                intercomHelper.clear()
                if (doRemoteLogout) {
                    authRepository.logout(authKeyWithToken)
                }
            }
        }.onFailure { error ->
            Timber.e(error)
        }
    }
}
