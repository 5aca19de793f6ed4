/*
 * Asks the lobby to show the set-user-limits information when the user's status requires it. The
 * user status carries no such requirement yet (limits are their own job), so the flow ends without
 * asking.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class ShowUserLimitUseCase {
    fun execute(): Flow<Unit> = emptyFlow()
}
