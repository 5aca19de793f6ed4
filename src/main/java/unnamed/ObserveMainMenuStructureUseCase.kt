/*
 * The menu layout type for the session: the verified layout while a user is signed in, the
 * signed-out one otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveMainMenuStructureUseCase(private val authStatusProvider: AuthStatusProvider) {
    fun execute(): Flow<MainMenuStructureType> =
        authStatusProvider.authStatusStateFlow().map { status ->
            if (status is AuthStatus.Authorized) {
                MainMenuStructureType.VERIFIED_STRUCTURE
            } else {
                MainMenuStructureType.UNAUTHORIZED_STRUCTURE
            }
        }
}
