/*
 * Read side of the messages that say the lobby's content changed and should be refreshed.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface ContentMessageProvider {
    fun observeContentMessages(): Flow<Unit>
}
