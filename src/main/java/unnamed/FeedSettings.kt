/*
 * Where the live feeds and the backend are: the Socket.IO URL of the casino feed (the backend's
 * websocket base URL, AppConfig), the currency bets are shown in (null keeps each bet's own),
 * baseApiUrl, the front host that AppConfig gives (the deposit web view's waiting page lives there),
 * and the topics socket's place: dataLayerConfig's baseWsUrl, then wsTopicsSegment.
 */
package unnamed

class FeedSettings(
    val casinoFeedUrl: String = AppConfig.baseWsUrl,
    val feedDisplayCurrencyCode: String? = null,
) {
    val baseApiUrl: String get() = AppConfig.frontUrl

    val dataLayerConfig: AppConfig get() = AppConfig

    val wsTopicsSegment: String get() = "ws-topics"
}
