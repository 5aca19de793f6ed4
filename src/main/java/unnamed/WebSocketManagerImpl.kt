/*
 * Keeps the topics socket (WebSocketHelper) in step with the session: when the user is authorized
 * it connects with the user's session token, which the socket sends on connect, and starts
 * observing player_changed (PlayerChangedObserverLambda reads the user status and balance again);
 * on sign-out it disconnects. The first status is the start's Unauthorized, with nothing to close yet.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import timber.log.Timber

class WebSocketManagerImpl(
    authStatusProvider: AuthStatusProvider,
    val notifier: TestingMessenger,
    /** While true, socket messages are only logged; no setting in this build turns it on. */
    val areSocketsIgnored: Boolean = false,
) : KoinComponent {
    // Resolved on first use: the manager is created when Koin starts, before the network and the
    // socket's address are set.
    private val webSocketHelper: WebSocketHelper by inject()
    private val authKeyWithTokenRepository: AuthKeyWithTokenRepository by inject()
    val userRepository: UserRepository by inject()
    val balanceRepository: BalanceRepository by inject()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var playerChangedObserver: Job? = null

    init {
        scope.launch {
            authStatusProvider.authStatusStateFlow().drop(1).collect { status ->
                if (status is AuthStatus.Authorized) {
                    if (playerChangedObserver == null) {
                        playerChangedObserver = scope.launch {
                            webSocketHelper.observe(PLAYER_CHANGED).collect {
                                // A failed refresh leaves the observer for the next message.
                                runCatching { PlayerChangedObserverLambda(this@WebSocketManagerImpl)(it) }.onFailure(Timber::e)
                            }
                        }
                    }
                    authKeyWithTokenRepository.getAuthKeyWithToken()?.let { webSocketHelper.connect(it.token) }
                } else {
                    webSocketHelper.disconnect()
                }
            }
        }
    }

    private companion object {
        val PLAYER_CHANGED = Topic("player_changed", WebSocketMessage::class.java)
    }
}
