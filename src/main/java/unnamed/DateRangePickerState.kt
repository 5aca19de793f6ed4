/*
 * What the date range picker screen shows: the option chosen and a custom range's days, starting
 * from the range it was opened with. A start after the end (or an end before the start) clears
 * the other day, as the picker's view model does.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.transactions.DateRange
import java.time.ZonedDateTime

class DateRangePickerState(initialRange: DateRange, val framework: DatePickerFramework) {
    var selected: DateRange by mutableStateOf(initialRange)
    var customFrom: ZonedDateTime? by mutableStateOf((initialRange as? DateRange.Custom)?.from)
    var customTo: ZonedDateTime? by mutableStateOf((initialRange as? DateRange.Custom)?.to)

    val canConfirm: Boolean get() = selected !is DateRange.Custom || customFrom != null && customTo != null

    fun from(date: ZonedDateTime) {
        customFrom = date
        if (customTo?.isBefore(date) == true) customTo = null
    }

    fun to(date: ZonedDateTime) {
        customTo = date
        if (customFrom?.isAfter(date) == true) customFrom = null
    }
}

@Composable
fun rememberDateRangePickerState(initialRange: DateRangePickerData, framework: DatePickerFramework): DateRangePickerState =
    remember { DateRangePickerState(initialRange.range, framework) }
