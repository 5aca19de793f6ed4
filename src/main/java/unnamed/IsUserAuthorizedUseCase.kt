/*
 * Whether the user is signed in right now, read from the auth status provider.
 */
package unnamed

class IsUserAuthorizedUseCase(
    private val authStatusProvider: AuthStatusProvider,
) {
    fun execute(): Boolean = authStatusProvider.isAuthorized
}
