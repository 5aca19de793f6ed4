/*
 * Where the app's backend and front pages are: baseApiUrl is the front host that AppConfig
 * gives (the deposit web view's waiting page lives there).
 */
package unnamed

class FeedSettings {
    val baseApiUrl: String get() = AppConfig.frontUrl
}
