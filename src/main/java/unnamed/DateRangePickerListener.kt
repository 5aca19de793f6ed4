/*
 * What the date range picker screen reports: a day picked for the custom range's start or end, a
 * range option chosen, and the confirm button.
 */
package unnamed

import com.pelvevan.domain.models.transactions.DateRange
import java.time.ZonedDateTime

interface DateRangePickerListener {
    fun onFromDatePickerOkClick(date: ZonedDateTime)

    fun onToDatePickerOkClick(date: ZonedDateTime)

    fun onRangeSelected(range: DateRange)

    fun onConfirmClick()
}
