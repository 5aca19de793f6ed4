/*
 * Where the live feeds come from: the Socket.IO URL of the casino feed (the backend's, AppConfig), and
 * the currency bets are shown in (null keeps each bet's own).
 */
package unnamed

class FeedSettings(
    val casinoFeedUrl: String = AppConfig.frontUrl,
    val feedDisplayCurrencyCode: String? = null,
)
