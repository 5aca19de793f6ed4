/*
 * The user status read as the given fetch policy says (server, cache, or one falling back on the
 * other).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class GetUserStatusUseCase(private val userRepository: UserRepository) {
    fun execute(fetchPolicy: FetchPolicy): Flow<UserStatus> = userRepository.getUserStatus(fetchPolicy)
}
