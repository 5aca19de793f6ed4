/*
 * Calls the repository once per execute, and the empty string is the only failure signal callers
 * get.
 */
package unnamed

/**
 * Starts the Google login; yields an empty string when it fails.
 */
class GoogleLoginInitializer(
    val authRepository: AuthRepository
) {
    suspend fun execute(): String {
        return runCatching { authRepository.initiateGoogleLogin() }
            .getOrDefault("")
    }
}
