/*
 * The feed topics the casino lobby reads: the latest casino payouts and the latest sports bets.
 */
package unnamed

sealed class FeedQueryKind<T>(topic: String, className: Class<T>) : FeedTopic<T>(topic, topic, className) {
    data object LatestFeedQuery : FeedQueryKind<CasinoFeedItem>("casino-payout", CasinoFeedItem::class.java)

    data object SportsFeedQuery : FeedQueryKind<CasinoFeedItem>("sports-payout", CasinoFeedItem::class.java)
}
