/*
 * Whether the signed-in user may play now, as each user status reports it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveUserCanPlayStatusUseCase(
    private val userRepository: UserRepository,
) {
    fun execute(): Flow<Boolean> = userRepository.observeUserStatus().map { it.canPlay == CanPlayStatus.CAN_PLAY }
}
