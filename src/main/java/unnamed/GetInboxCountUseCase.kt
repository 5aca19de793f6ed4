/*
 * The number of unread messages in the Xtreme push inbox, shown as the toolbar's badge. The Xtreme
 * push SDK is not served and the code names none of its inbox API, so only the app side is here:
 * with no inbox to read, the count is 0.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetInboxCountUseCase {
    fun execute(): Flow<Int> = flowOf(0)
}
