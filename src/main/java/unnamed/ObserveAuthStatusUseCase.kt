/*
 * The sign-in status as a flow: the current status first, then every change.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ObserveAuthStatusUseCase(
    private val authStatusProvider: AuthStatusProvider,
) {
    fun execute(): Flow<AuthStatus> = authStatusProvider.authStatusStateFlow()
}
