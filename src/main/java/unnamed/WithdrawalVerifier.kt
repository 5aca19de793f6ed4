/*
 * Checks a withdrawal's 2FA code, returning the repository's verdict unchanged.
 */
package unnamed

class WithdrawalVerifier(
    private val withdrawalRepository: WithdrawalRepository
) {
    suspend fun execute(code: String): Boolean {
        return withdrawalRepository.verify2FACode(code)
    }
}
