/*
 * The live sports feed: the sports-payout messages of the feed socket, each bet's payout being its
 * odds times its stake (toSportsFeedDomainModel). The socket itself is the casino feed's, connected
 * and closed by it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SportsFeedRepositoryImpl(
    private val feedDataSource: FeedObserver,
) : SportsFeedRepository {
    override fun connectToSportsFeed(limit: Int) = Unit

    override fun observeSportsFeed(): Flow<List<Bet>?> =
        feedDataSource.observeFeed(FeedQueryKind.SportsFeedQuery).map { it.toSportsFeedDomainModel().data.items }

    override fun disconnect() = Unit
}
