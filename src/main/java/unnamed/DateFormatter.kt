/*
 * Dates as the payment screens write them, in the device's language.
 */
package unnamed

import java.text.DateFormat
import java.util.Date

object DateFormatter {
    /** Date and time of an epoch-milliseconds instant, in the device's medium style. */
    fun localizedDateTime(epochMillis: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(epochMillis))
}
