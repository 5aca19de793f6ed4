/*
 * The app's build-time settings as one object that Koin also hands out (utilsModule). frontUrl is
 * the host of the front site and of the backend's restapi/ paths; it is read from the system
 * property app.baseUrl, so a start or a test points the app at its own server, and defaults to the
 * stand-in server on this machine. The deposit provider return URLs live under the front host and
 * are matched by prefix when the provider page navigates back.
 */
package unnamed

object AppConfig {
    private const val BASE_URL_PROPERTY = "app.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8089/"

    /** Front site and backend host, always ending in a slash so paths can be appended. */
    val frontUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).let { if (it.endsWith("/")) it else "$it/" }

    /**
     * Base URL of the backend's Socket.IO feeds and topics socket, without a trailing slash: the
     * system property app.wsUrl, defaulting to the stand-in server on this machine.
     */
    val baseWsUrl: String
        get() = System.getProperty("app.wsUrl", "http://127.0.0.1:8090").trimEnd('/')

    /** Promotions page template; %s takes the user's language. */
    // Where the splash reads the announced app versions (UpdateInfoService).
    val versionInfoUrl: String
        get() = "${frontUrl}android/version.json"

    val promotionsUrl: String
        get() = "${frontUrl}%s/promotions"

    val liveChatUrl: String
        get() = "${frontUrl}live-chat"

    val depositProviderReturnUrlSuccess: String
        get() = "${frontUrl}deposit/success"

    val depositProviderReturnUrlCancel: String
        get() = "${frontUrl}deposit/cancel"

    val depositProviderReturnUrlError: String
        get() = "${frontUrl}deposit/error"

    val depositProviderReturnUrlPending: String
        get() = "${frontUrl}deposit/pending"

    /** Deposited amount from which the deposit-threshold dialog is shown. */
    const val depositThresholdLimit: Double = 2000.0

    /** Texts come from the backend's translations rather than from local resources. */
    const val useRemoteValues: Boolean = true

    const val showCurrencyIcon: Boolean = true

    /**
     * Whether the location is checked (GeoComply) before the lobby and while the user plays: the
     * system property app.needCheckLocation, off unless set to true (the brand's configuration
     * requires no location precheck).
     */
    val needCheckLocation: Boolean
        get() = System.getProperty("app.needCheckLocation").toBoolean()

    const val hasIntercom: Boolean = true

    /** Intercom workspace keys (system properties intercom.apiKey, intercom.appId); unset, Intercom stays off. */
    val intercomApiKey: String
        get() = System.getProperty("intercom.apiKey", "")

    val intercomAppId: String
        get() = System.getProperty("intercom.appId", "")

    const val enableBiometricGarsavex: Boolean = true
}
