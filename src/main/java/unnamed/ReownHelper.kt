/*
 * Carries a wallet sign-in made in the Reown modal (the wallet's address and the nonce it signed)
 * to the screen that asked for it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ReownHelper {
    private val logins = EventChannel<WalletLogin>()

    fun notifyReownLogin(login: WalletLogin) {
        logins.trySend(login)
    }

    fun observeReownLogin(): Flow<WalletLogin> = logins.asFlow()

    data class WalletLogin(val address: String, val nonce: String)
}
