/*
 * A read-only text field that opens a Material 3 date picker dialog when tapped and reports the
 * chosen day back as both a formatted string and epoch milliseconds. The current string value is
 * parsed with the same pattern, in UTC, to pre-select a day. The picked milliseconds are formatted
 * back with that pattern, also in UTC, so the round trip keeps the same calendar day. The
 * isSheetOpen state decides whether the dialog is composed. Taps set it, and the dialog's dismiss
 * callback clears it, including after a confirm.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Used for all four indicator colours so the text field draws no underline and only the outer
 * border shows.
 */
private val transparent = Color.Transparent

/**
 * Shares its name with the Material 3 dialog, but the call further down passes onDismissRequest
 * and confirmButton, which match only the library overload, so it does not recurse.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    selectedMillis: Long?,
    onDateSelected: (formatted: String, millis: Long) -> Unit,
    onDismiss: () -> Unit,
    confirmText: String,
    dismissText: String,
    dateFormat: String,
    title: String,
    pastOnly: Boolean,
    futureOnly: Boolean,
    maxYearsAgo: Int?
) {
    // This value is the selection limit and the fallback initial selection, taken from the current
    // local date as the UTC midnight the picker uses. maxYearsAgo wins over futureOnly: with
    // maxYearsAgo = 18 it is today minus 18 years, with futureOnly it is tomorrow, and otherwise it
    // is now.
    val todayUtcMidnight = if (maxYearsAgo != null) {
        LocalDate.now().minusYears(maxYearsAgo.toLong()).atStartOfDay(ZoneOffset.UTC).toMillis()
    } else if (futureOnly) {
        LocalDate.now().plusDays(1).atStartOfDay(ZoneOffset.UTC).toMillis()
    } else {
        Instant.now().toEpochMilli()
    }

    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedMillis ?: todayUtcMidnight,
        initialDisplayMode = DisplayMode.Picker,
        selectableDates = object : SelectableDates {
            // The picker passes the UTC midnight of each candidate day. The checks run in a fixed
            // order, maxYearsAgo then futureOnly then pastOnly, so only the first flag that
            // applies has any effect.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                if (maxYearsAgo != null) {
                    // A day is allowed if its midnight is not after the limit, so the day exactly
                    // maxYearsAgo years back can still be picked.
                    return utcTimeMillis <= todayUtcMidnight
                }
                if (futureOnly) {
                    // Adding a day turns this into "the day ends after the limit". With today D the
                    // limit is D+1 00:00, so day D (ending D+1 00:00) is rejected and day D+1
                    // (ending D+2 00:00) is accepted.
                    return (utcTimeMillis + 86_400_000L) > todayUtcMidnight
                }
                if (pastOnly) {
                    // The current local date is read on every call, so today stays selectable
                    // whatever the offset from UTC.
                    return utcTimeMillis <= LocalDate.now().atStartOfDay(ZoneOffset.UTC).toMillis()
                }
                return true
            }

            // Years after the current year in the default time zone are offered only to a
            // future-only field.
            override fun isSelectableYear(year: Int): Boolean {
                return futureOnly || year <= LocalDate.now().year
            }
        }
    )

    // This is recomputed on every recomposition from the live picker selection and becomes an
    // empty string while nothing is selected. The UTC zone matches the picker's UTC midnight
    // values, so the device zone cannot shift the day.
    val selectedMillisState = datePickerState.selectedDateMillis
    val formatted = selectedMillisState?.let {
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        sdf.format(Date(it))
    } ?: ""

    // Confirm hands over the formatted text and the selection, or 0 if there is none, then closes
    // the dialog. Because clicks outside do not dismiss it, only back press and the two buttons
    // close it. SecureOn sets the window's secure flag, which blocks screenshots of the dialog.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onDateSelected(formatted, datePickerState.selectedDateMillis ?: 0)
                    onDismiss()
                },
            ) { Text(confirmText) }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
            ) { Text(dismissText) }
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            securePolicy = SecureFlagPolicy.SecureOn,
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = true,
        ),
    ) {
        // The title sits in the dialog content, directly above the picker.
        Text(title)
        DatePicker(state = datePickerState)
    }
}

/**
 * A reusable date picker field component that displays a date selection UI with customizable options.
 * This component provides a text field that opens a date picker dialog when clicked.
 *
 * @param value The current date value in string format
 * @param errorText The label text of the field, also used to name the field in the fallback validation message
 * @param label The label text used when [errorText] is null
 * @param validationResult The result of field validation
 * @param onValueChange Callback invoked when a new date is selected, receives formatted date and timestamp
 * @param pattern The format pattern used to parse and display the date
 * @param modifier Modifier for styling and positioning the component
 * @param hint The placeholder hint text of the field
 * @param textStyle The style of the text displayed in the field
 * @param enabled Flag to enable or disable the component
 * @param futureOnly Restricts date selection to future dates only
 * @param pastOnly Restricts date selection to past dates only
 * @param maxYearsAgo Restricts date selection to dates at least this many years in the past
 * @param trailingIconEnabled Flag to display or hide the trailing icon
 * @param trailingIcon Optional custom trailing icon ( will be ignored if trailingIconEnabled is false)
 */
@Composable
fun DatePickerInputComponent(
    value: String?,
    errorText: String?,
    label: String,
    validationResult: FieldValidationResult,
    onValueChange: (String, Long) -> Unit,
    pattern: String,
    modifier: Modifier = Modifier,
    hint: String? = null,
    textStyle: TextStyle? = null,
    enabled: Boolean = true,
    futureOnly: Boolean = false,
    pastOnly: Boolean = false,
    maxYearsAgo: Int? = null,
    trailingIconEnabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null
) {
    val shape = AppTheme.shapes.medium
    // The alpha is applied to the whole column, so when disabled the error message is dimmed along
    // with the field.
    val alpha = if (enabled) 1.0f else 0.38f

    // Non-lenient parsing in UTC turns an impossible date such as 31/02/2024 under dd/MM/yyyy into
    // an exception instead of rolling it over. Any failure, or a blank value, yields null, and the
    // picker then falls back to its limit value as the initial selection.
    val parsedDateMillis = remember(value, pattern) {
        if (value.isNullOrBlank()) null else try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }
            sdf.parse(value)?.time
        } catch (t: Throwable) {
            null
        }
    }

    val focusRequester = remember { FocusRequester() }
    // This is the only switch for showing the dialog. It is set by the tap and accessibility paths
    // and cleared by the dialog's onDismiss.
    var isSheetOpen by remember { mutableStateOf(false) }
    // Supplying an errorText replaces the label everywhere it is used: the placeholder text, the
    // floating label and the dialog title.
    val labelText = if (errorText != null) errorText else label

    Column(modifier = modifier.then(Modifier.alpha(alpha))) {
        // This is captured for the semantics block so the accessibility click action is exposed
        // only while the dialog is closed.
        val isOpen = isSheetOpen
        val openPicker: () -> Unit = { if (enabled) isSheetOpen = true }

        // The box offers three ways to open the picker: a click, a raw tap detector and a semantic
        // click. Each one checks enabled first, so a disabled field never opens the dialog.
        Box(
            modifier = Modifier
                .noRippleClickable { if (enabled) isSheetOpen = true }
                .pointerInput(openPicker) {
                    detectTapGestures { openPicker() }
                }
                .semantics {
                    if (!isOpen) {
                        onClick {
                            openPicker()
                            true
                        }
                    }
                }
                .focusRequester(focusRequester),
            contentAlignment = Alignment.Center
        ) {
            // The border turns to the error colour exactly when the validation result is Invalid,
            // the same condition that sets isError.
            val fieldModifier = Modifier
                .fillMaxWidth()
                .then(
                    if (validationResult is FieldValidationResult.Invalid) {
                        Modifier.border(
                            AppTheme.dimension.borderSizeSM,
                            AppTheme.colors.error,
                            shape
                        )
                    } else {
                        Modifier.border(
                            AppTheme.dimension.borderSizeSM,
                            AppTheme.colors.outlineDefault,
                            shape
                        )
                    }
                )

            // With no value, the label text is shown as the field content, run through the same
            // string lookup as everything else.
            val fieldText = getAppString(value ?: labelText)

            // The label shows the label text once a value is present, otherwise the error text if any
            val labelContent: (@Composable () -> Unit)? =
                if (labelText.isNotBlank() && value != null && value.length > 0) {
                    { Text(getAppString(labelText)) }
                } else if (errorText != null && errorText.isNotBlank()) {
                    { Text(getAppString(errorText)) }
                } else {
                    // With an empty value and no error text, the field has no floating label.
                    null
                }

            val fieldTextStyle = textStyle
                ?: AppTheme.typography.bodyLarge.copy(textDecoration = TextDecoration.None)

            val fieldColors = TextFieldDefaults.colors(
                focusedTextColor = AppTheme.colors.fgPrimary,
                unfocusedTextColor = AppTheme.colors.fgPrimary,
                disabledTextColor = AppTheme.colors.fgPrimary,
                errorTextColor = AppTheme.colors.fgPrimary,
                focusedContainerColor = AppTheme.colors.bgInputDefault,
                unfocusedContainerColor = AppTheme.colors.bgInputDefault,
                disabledContainerColor = AppTheme.colors.bgInputDefault,
                errorContainerColor = AppTheme.colors.bgInputDefault,
                cursorColor = AppTheme.colors.primary,
                errorCursorColor = AppTheme.colors.primary,
                focusedIndicatorColor = transparent,
                unfocusedIndicatorColor = transparent,
                disabledIndicatorColor = transparent,
                errorIndicatorColor = transparent,
                focusedLabelColor = AppTheme.colors.fgSecondary,
                unfocusedLabelColor = AppTheme.colors.fgSecondary,
                disabledLabelColor = AppTheme.colors.fgDisabled,
                errorLabelColor = AppTheme.colors.alertError,
                focusedPlaceholderColor = AppTheme.colors.fgPrimary,
                unfocusedPlaceholderColor = AppTheme.colors.fgPrimary,
                disabledPlaceholderColor = AppTheme.colors.fgDisabled,
                errorPlaceholderColor = AppTheme.colors.fgPrimary,
                focusedSupportingTextColor = AppTheme.colors.alertError,
                unfocusedSupportingTextColor = AppTheme.colors.alertError,
                disabledSupportingTextColor = AppTheme.colors.alertError,
                errorSupportingTextColor = AppTheme.colors.alertError,
            )

            // When the check passes, the slot still exists but draws nothing if
            // trailingIconEnabled is false or no icon was given.
            val trailingIconContent: (@Composable () -> Unit)? =
                if (isTrailingIconNeeded(null, trailingIcon, validationResult)) {
                    {
                        if (trailingIconEnabled) {
                            trailingIcon?.invoke()
                        }
                    }
                } else {
                    null
                }

            // The field never edits its own text. A new value appears only after the caller
            // receives onValueChange and passes a new value back in.
            TextField(
                value = fieldText,
                onValueChange = { /* Read-only field to be used only as a dialog trigger */ },
                modifier = fieldModifier,
                enabled = enabled,
                readOnly = true,
                textStyle = fieldTextStyle,
                label = labelContent,
                placeholder = { Text(hint ?: pattern) },
                trailingIcon = trailingIconContent,
                isError = (validationResult is FieldValidationResult.Invalid),
                shape = shape,
                colors = fieldColors
            )
        }

        if (validationResult is FieldValidationResult.Invalid) {
            val bodySmall = AppTheme.typography.bodySmall
            val message = getAppString(validationResult.message)
            // If the looked-up message is empty, the shared invalid template is filled with the
            // field name from errorText, or with an empty string when errorText is null.
            val msg = message.ifEmpty {
                String.format(
                    getAppString("validation_common_invalid"),
                    getAppString(errorText ?: "")
                )
            }
            Text(
                text = msg,
                color = AppTheme.colors.error,
                style = bodySmall
            )
        }
    }

    // This runs after every successful composition, so while the dialog is closed the field keeps
    // releasing its focus.
    SideEffect {
        if (!isSheetOpen) focusRequester.freeFocus()
    }

    // The dialog exists in composition only while the sheet is open, so closing it drops its
    // picker state. The caller's onValueChange is handed to it unchanged.
    if (isSheetOpen) {
        DatePickerDialog(
            selectedMillis = parsedDateMillis,
            onDateSelected = onValueChange,
            onDismiss = { isSheetOpen = false },
            confirmText = getAppString("select"),
            dismissText = getAppString("cancel"),
            dateFormat = pattern,
            title = labelText,
            pastOnly = pastOnly,
            futureOnly = futureOnly,
            maxYearsAgo = maxYearsAgo
        )
    }
}
