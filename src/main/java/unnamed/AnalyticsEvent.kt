/*
 * The analytics events the app logs through AnalyticsManager.
 */
package unnamed

/**
 * Being sealed, a when over these events must cover every subclass; AnalyticsManager logs each one
 * through its toString, so the data classes show their fields while the plain objects show only
 * their class.
 */
sealed class AnalyticsEvent {
    object SplashScreenOpened : AnalyticsEvent()
    object Logout : AnalyticsEvent()
    object DepositOpened : AnalyticsEvent()
    object PromotionsOpened : AnalyticsEvent()
    object RegistrationLoginAttempt : AnalyticsEvent()
    object ScreenOpenedEvent : AnalyticsEvent()
    object SetUserLimitsScreen : AnalyticsEvent()
    data class Custom(val name: String) : AnalyticsEvent()
    data class DebugInfo(val message: String) : AnalyticsEvent()
    data class RequestEnableLocation(val status: LocationStatus) : AnalyticsEvent()
}
