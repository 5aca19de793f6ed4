/*
 * Where the live feeds and the backend are: the Socket.IO URL of the casino feed (the backend's,
 * AppConfig), the currency bets are shown in (null keeps each bet's own), and baseApiUrl, the front
 * host that AppConfig gives (the deposit web view's waiting page lives there).
 */
package unnamed

class FeedSettings(
    val casinoFeedUrl: String = AppConfig.frontUrl,
    val feedDisplayCurrencyCode: String? = null,
) {
    val baseApiUrl: String get() = AppConfig.frontUrl
}
