/*
 * The date range picker: one radio row per range (all, the last 7, 14 or 30 days, custom), the
 * custom range's first and last day, each picked in a date picker dialog, and the confirm button,
 * enabled once a custom range has both days. Every choice goes to the listener.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.pelvevan.domain.models.transactions.DateRange
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Shows the range options as radio rows and, for a custom range, its first and last day. Each
 * choice is written to DateRangePickerState first and then reported to the listener. A nullable
 * flag, pickingFrom, decides whether a Material date picker dialog is open and which end of the
 * range it edits. The confirm button is enabled from the state's canConfirm. RANGES fixes the
 * order of the rows, and its Custom() entry carries no days; it serves only to pick the custom
 * option.
 */
private val RANGES = listOf(DateRange.ShowAll, DateRange.SevenDays, DateRange.FourteenDays, DateRange.ThirtyDays, DateRange.Custom())

@Composable
fun DateRangePickerScreen(dateRangePickerState: DateRangePickerState, listener: DateRangePickerListener) = AppTheme {
    val context = LocalContext.current
    // null means no dialog is open; true means the dialog edits the start, false the end.
    var pickingFrom by remember { mutableStateOf<Boolean?>(null) }
    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.bgPage).padding(horizontal = AppTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        TitleComponent(title = getAppString("select_period"), modifier = Modifier.padding(vertical = AppTheme.spacing.medium))
        RANGES.forEach { range ->
            val selected = if (range is DateRange.Custom) dateRangePickerState.selected is DateRange.Custom else dateRangePickerState.selected == range
            Row(
                modifier = Modifier.fillMaxWidth().noRippleClickable {
                    // The state changes before the listener is told, so the radio rows and the day
                    // rows update even if the listener does nothing.
                    dateRangePickerState.selected = range
                    listener.onRangeSelected(range)
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = {
                    dateRangePickerState.selected = range
                    listener.onRangeSelected(range)
                })
                // The custom row always reads custom_range rather than its days, because those
                // appear in the day rows below.
                Text(text = range.toPickerButtonText(context).takeUnless { range is DateRange.Custom } ?: getAppString("custom_range"), style = AppTheme.typography.bodyLarge)
            }
        }
        // The day rows appear only while the custom option is selected, and switching to a preset
        // keeps the days in the state.
        if (dateRangePickerState.selected is DateRange.Custom) {
            DayRow(getAppString("date_from"), dateRangePickerState.customFrom) { pickingFrom = true }
            DayRow(getAppString("date_to"), dateRangePickerState.customTo) { pickingFrom = false }
        }
        PrimaryButtonComponent(
            modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.medium),
            enabled = dateRangePickerState.canConfirm,
            text = getAppString("confirm"),
            onClick = listener::onConfirmClick,
        )
    }
    // The dialog stays up as long as pickingFrom is set; both dismissing and picking reset it to
    // null first.
    pickingFrom?.let { from ->
        DayPickerDialog(
            initial = if (from) dateRangePickerState.customFrom else dateRangePickerState.customTo,
            onDismiss = { pickingFrom = null },
            onPicked = { date ->
                pickingFrom = null
                if (from) {
                    // from() clears the end day if it falls before the new start, which disables
                    // confirm until an end is picked again.
                    dateRangePickerState.from(date)
                    listener.onFromDatePickerOkClick(date)
                } else {
                    // to() likewise clears a start day that falls after the new end.
                    dateRangePickerState.to(date)
                    listener.onToDatePickerOkClick(date)
                }
            },
        )
    }
}

@Composable
private fun DayRow(label: String, day: ZonedDateTime?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().noRippleClickable(onClick).padding(vertical = AppTheme.spacing.small),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label, style = AppTheme.typography.bodyLarge)
        // A day not yet picked shows as "-".
        Text(
            text = day?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) ?: "-",
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.colors.fgAccent,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DayPickerDialog(initial: ZonedDateTime?, onDismiss: () -> Unit, onPicked: (ZonedDateTime) -> Unit) {
    // The picker opens on the day already chosen for that end, or with nothing selected.
    val state = rememberDatePickerState(initialSelectedDateMillis = initial?.toInstant()?.toEpochMilli())
    // The Material picker reports a day as midnight UTC in millis, so it is read back as a UTC
    // date and turned into the start of that date in the device's zone. In UTC-3 this keeps the
    // picked calendar day, instead of landing on the evening before. Confirming with no day
    // selected only dismisses.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                state.selectedDateMillis?.let { onPicked(Instant.ofEpochMilli(it).atZone(ZoneId.of("UTC")).toLocalDate().atStartOfDay(ZoneId.systemDefault())) }
                    ?: onDismiss()
            }) { Text(getAppString("ok")) }
        },
    ) { DatePicker(state = state) }
}
