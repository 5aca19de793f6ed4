/*
 * Ends an X registration at the provider's callback: sends the code and state of the callback
 * link to the registration callback endpoint. True when the backend signed the new account in
 * (its session is stored); false when the registration needs further steps or was refused, which
 * the registration screen then reads from the registration status.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class RegisterXUseCase(
    private val authRepository: AuthRepository,
) {
    suspend fun execute(code: String, state: String): Boolean =
        try {
            authRepository.XRegister(code, state)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "RegisterXUseCase")
            false
        }
}
