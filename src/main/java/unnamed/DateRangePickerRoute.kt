/*
 * Serializable navigation route carrying a date range; the fixed serial name keeps the encoded
 * type name separate from this class's name.
 */
package unnamed

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.DateRangePicker")
data class DateRangePickerRoute(val range: DateRangePickerData) {
    override fun toString(): String = "DateRangePicker(range=$range)"
}
