/*
 * The big-wins feed over the big-wins socket (BigWinsSocketHelper) and its shared topic flows (TicketStore).
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CasinoBigWinsFeedRepositoryImpl(
    private val bigWinsSocketHelper: BigWinsSocketHelper,
    private val ticketStore: TicketStore,
) : CasinoBigWinsFeedRepository {
    override fun connectToCasinoBigWinsFeed(limit: Int) = bigWinsSocketHelper.connect(limit)

    override fun observeCasinoBigWinsFeed(): Flow<List<Bet>> =
        ticketStore.observeBigWinsFeed(BigWinsTopic.LatestBigWins).map { it.data.toDomainModel().items }

    override fun disconnect() = bigWinsSocketHelper.disconnect()
}
