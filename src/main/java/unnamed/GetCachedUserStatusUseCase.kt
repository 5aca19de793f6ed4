/*
 * The user status last read from the server, without asking it again; null when none was read
 * since the app started or since logout.
 */
package unnamed

class GetCachedUserStatusUseCase(private val userRepository: UserRepository) {
    suspend fun execute(): UserStatus? = userRepository.getCachedUserStatus()
}
