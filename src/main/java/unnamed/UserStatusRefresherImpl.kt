/*
 * Keeps the session checked while the app runs: from its creation it runs setupRefreshLogic in
 * its own scope, which calls validateSession whenever the app comes back from the background
 * with a signed-in user. validateSession asks the backend (v2/user/status) whether the session
 * is still valid and signs the user out locally when the backend refuses it.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class UserStatusRefresherImpl(
    val authRepository: AuthStatusProvider,
    val appStateRepository: AppStateProvider,
) : KoinComponent {
    // Resolved on first use: the refresher is created when Koin starts, before the network is needed.
    private val validateAuthUseCase: ValidateAuthUseCase by inject()
    private val logoutUseCase: LogoutUseCase by inject()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    init {
        scope.launch { setupRefreshLogic(this@UserStatusRefresherImpl) }
    }

    suspend fun validateSession() {
        // A failed connection or a server error keeps the session until the next check.
        val status = try { validateAuthUseCase.execute() } catch (e: IOException) { return }
        if (status == null) logoutUseCase.execute(false)
    }
}
