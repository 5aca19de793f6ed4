/*
 * Sends errors to Firebase Crashlytics. Plain throwables are recorded directly. A failed URL load
 * first sets screen, URL and status code as custom keys, then records an AppException whose
 * message reads, for example, "Failed to load url (status 404, reason timeout): " followed by the
 * URL.
 */
package unnamed

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class CrashReporter : CrashReportSink {
    override fun recordException(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }

    override fun recordFailedToLoadUrl(screen: String, url: String, statusCode: Int, reason: String?) {
        // The keys are set before recording so that this report carries them, and they stay on the
        // shared instance until overwritten.
        Firebase.crashlytics.apply {
            setCustomKey(KEY_SCREEN, screen)
            setCustomKey(KEY_URL, url)
            setCustomKey(KEY_STATUS_CODE, statusCode)
        }.recordException(AppException(buildString {
            append("Failed to load url")
            append(" (status ")
            append(statusCode)
            append(", reason ")
            append(reason)
            append("): ")
            append(url)
        }))
    }

    companion object {
        @Deprecated("")
        private const val KEY_SCREEN = "screen"

        @Deprecated("")
        private const val KEY_URL = "url"

        @Deprecated("")
        private const val KEY_STATUS_CODE = "status_code"
    }
}
