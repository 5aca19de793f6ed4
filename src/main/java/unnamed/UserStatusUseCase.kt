/*
 * Exposes the repository's user status flow unchanged, requesting it again on each execute call.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class UserStatusUseCase(private val userRepository: UserRepository) {
    fun execute(): Flow<UserStatus> = userRepository.observeUserStatus()
}
