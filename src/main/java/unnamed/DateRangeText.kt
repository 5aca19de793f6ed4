/*
 * The label of a date range on the transaction history's range button and the picker's options:
 * the preset's text, or a custom range's first and last day.
 */
package unnamed

import android.content.Context
import com.pelvevan.domain.models.transactions.DateRange
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

fun DateRange.toPickerButtonText(context: Context): String = when (this) {
    DateRange.ShowAll -> AppStrings.getAppString(context, "show_all")
    DateRange.SevenDays -> AppStrings.getAppString(context, "last_7_days")
    DateRange.FourteenDays -> AppStrings.getAppString(context, "last_14_days")
    DateRange.ThirtyDays -> AppStrings.getAppString(context, "last_30_days")
    is DateRange.Custom -> {
        val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
        if (from == null && to == null) AppStrings.getAppString(context, "custom_range")
        else "${from?.format(format).orEmpty()} - ${to?.format(format).orEmpty()}"
    }
}
