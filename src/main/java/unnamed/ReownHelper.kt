/*
 * Carries the wallet (Reown) sign-in between AppKit's delegate (ReownModalDelegate) and the
 * screens that wait for it (login, registration): a signed-in wallet is Connected with its address
 * and chain, a refused or ended session Disconnected, and Requested marks a submission under way.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ReownHelper {
    /** What AppKit's delegate reports: the chain and address of the signed-in wallet, or a failure. */
    sealed interface LoginResult {
        data class Success(val chainId: String, val address: String) : LoginResult

        data object Failure : LoginResult
    }

    sealed interface LoginEvent {
        data class Connected(val walletAddress: String, val chainId: String) : LoginEvent

        data object Disconnected : LoginEvent

        data object Requested : LoginEvent
    }

    private val events = MutableSharedFlow<LoginEvent>(extraBufferCapacity = 16)

    fun notifyReownLogin(result: LoginResult) {
        notifyReownLogin(
            when (result) {
                is LoginResult.Success -> LoginEvent.Connected(result.address, result.chainId)
                LoginResult.Failure -> LoginEvent.Disconnected
            },
        )
    }

    fun notifyReownLogin(event: LoginEvent) {
        events.tryEmit(event)
    }

    fun observeReownLogin(): Flow<LoginEvent> = events
}
