/*
 * The big-wins socket's messages of a topic (BigWinsSocketHelper).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface TicketDataSource {
    fun <T> observeTopic(topic: BigWinsTopic<T>): Flow<T>
}
