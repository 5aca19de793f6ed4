/*
 * The single suspending call passes the limit through unchanged and yields whatever setUserLimit
 * returns.
 */
package unnamed

/**
 * Handles user limit requests and stores [UserLimit] in [UserRepository]
 */
class UserLimitController(
  private val userRepository: UserRepository
) {
  suspend fun set(limit: UserLimit) = userRepository.setUserLimit(limit)
}
