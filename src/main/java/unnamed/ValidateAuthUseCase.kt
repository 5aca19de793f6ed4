/*
 * Asks whether the session is still valid (v2/user/status through the auth repository). Gives the
 * signed-in user's status, or null when there is no valid session: the repository found no stored
 * credentials (NotAuthenticated) or the server refused the session. A failed connection or a
 * server error says nothing of the session and is thrown on. A valid session is published as
 * authorized, so a start with a kept session reaches a signed-in lobby.
 */
package unnamed

import com.pelvevan.domain.models.AppError
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class ValidateAuthUseCase(
    private val authRepository: AuthRepository,
    private val authStatusNotifier: AuthStatusNotifier,
) {
    suspend fun execute(): ProcessId? =
        try {
            authRepository.validateAuth().also { authStatusNotifier.setAuthorized() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "validateAuth")
            if (e == AppError.NoInternetError || e == AppError.NetworkNotAvailable || (e is AppError.HttpError && e.code >= 500) || (e is IOException && e !is AppError)) throw e
            null
        }
}
