/*
 * Whether a user is signed in, as the server's user status says: a status that cannot be read
 * (no session) means not signed in.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class CheckIsUserLoggedInUseCase(private val userRepository: UserRepository) {
    suspend fun execute(): Boolean = try {
        userRepository.refreshUserStatus(true)
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
}
