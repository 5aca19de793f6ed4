/*
 * A kind of message on the big-wins feed, like FeedTopic: channel, room and the class it is read as.
 */
package unnamed

open class BigWinsTopic<T>(
    val topic: String,
    val channel: String,
    val className: Class<T>,
) {
    override fun toString(): String = "BigWinsTopic($topic)"

    data object LatestBigWins : BigWinsTopic<CasinoFeedItem>("casino-big-wins", "casino-big-wins", CasinoFeedItem::class.java)
}
