/*
 * The live casino feed over the feed socket: connecting joins the payout room and starts one observer
 * (StartCasinoFeedObserver) that passes every payout message, mapped, into feedItems; observers get
 * the bets in the display currency (FeedCurrencyConverter).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

class CasinoFeedRepositoryImpl(
    internal val feedDataSource: FeedObserver,
    private val casinoFeedSocketHelper: CasinoFeedSocketHelper,
    private val feedCurrencyConverter: FeedCurrencyConverter,
    private val scope: CoroutineScope,
) : CasinoFeedRepository {
    internal val feedItems = BehaviorFlow<SportsFeedDomain?>()
    private var started = false

    override fun connectToCasinoFeed(limit: Int) {
        casinoFeedSocketHelper.connectCasinoFeed(limit)
        if (!started) {
            started = true
            StartCasinoFeedObserver(scope, this).run()
        }
    }

    override fun observeCasinoFeed(): Flow<List<Bet>?> =
        feedCurrencyConverter.convertUpdates(feedItems).map { it?.data?.items }

    override fun disconnect() {
        casinoFeedSocketHelper.disconnect()
    }
}
