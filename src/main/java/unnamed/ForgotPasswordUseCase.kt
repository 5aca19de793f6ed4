/*
 * Asks the backend to send the password-reset e-mail (v1/user/login/forgot_password) to an
 * address.
 */
package unnamed

class ForgotPasswordUseCase(
    private val authRepository: AuthRepository,
) {
    suspend fun execute(email: String) = authRepository.sendForgotPasswordEmail(email)
}
