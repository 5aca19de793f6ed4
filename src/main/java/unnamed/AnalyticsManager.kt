/*
 * Logs the app's analytics events. No analytics service is part of this build, so events and the
 * cross-reference user id go to the log.
 */
package unnamed

import timber.log.Timber

class AnalyticsManager : AnalyticsTracker {
    override fun logEvent(event: AnalyticsEvent) {
        Timber.tag("Analytics").d("%s", event)
    }

    override fun updateServerUninstallToken(token: String) {
        Timber.tag("Analytics").d("uninstall token %s", token)
    }

    override fun setCrossReferenceUserId(userId: Long?) {
        Timber.tag("Analytics").d("user %s", userId)
    }
}
