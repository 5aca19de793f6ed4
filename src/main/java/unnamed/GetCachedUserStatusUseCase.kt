/*
 * The user status the repository holds, read from the server only when it holds none yet (for
 * example when the balance arrives before anything else asked for the status). A failed read
 * throws.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull

class GetCachedUserStatusUseCase(private val userRepository: UserRepository) {
    suspend fun execute(): UserStatus? =
        userRepository.getUserStatus(FetchPolicy.CACHE_IF_POSSIBLE_OR_REMOTE).firstOrNull()
}
