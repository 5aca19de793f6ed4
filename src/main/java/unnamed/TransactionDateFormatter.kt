/*
 * The date texts of the history and limits screens, in the device's zone and locale: a history
 * entry's date and time, and the day a limit starts or ends.
 */
package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

object TransactionDateFormatter {
    fun transactionHistory(date: ZonedDateTime): String =
        date.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT))

    fun limitValidFrom(date: ZonedDateTime): String =
        date.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
}
