/*
 * Where the app reports errors for crash analysis (CrashReporter sends them to Crashlytics): a
 * throwable, or a page that failed to load with its screen, URL, status code and reason.
 */
package unnamed

interface CrashReportSink {
    fun recordException(throwable: Throwable)

    fun recordFailedToLoadUrl(screen: String, url: String, statusCode: Int, reason: String?)
}
