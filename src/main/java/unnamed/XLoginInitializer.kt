/*
 * Starts the X login (ext_auth/x/login/initiate): the address of X's sign-in page, or an empty
 * string when the call fails.
 */
package unnamed

class XLoginInitializer(
    val authRepository: AuthRepository,
) {
    suspend fun execute(): String =
        runCatching { authRepository.initiateXLogin() }.getOrDefault("")
}
