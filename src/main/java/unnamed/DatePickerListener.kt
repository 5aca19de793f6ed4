/*
 * Date-set listener of showDatePicker's dialog: hands the picked day on as a ZonedDateTime at the
 * start of that day in the device's zone. The picker's month is zero-based, so 2 means March.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

class DatePickerListener(private val onDone: (ZonedDateTime) -> Unit) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        onDone(LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay(ZoneId.systemDefault()))
    }
}
