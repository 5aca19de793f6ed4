/*
 * Starts Sentry crash and error reporting with the DSN that third-party start-up reads from the
 * remote keys; an empty DSN leaves reporting off.
 */
package unnamed

import io.sentry.Sentry

class SentryHelper {
    fun init(dsn: String) {
        Sentry.init { options -> options.dsn = dsn }
    }
}
