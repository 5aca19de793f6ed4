/*
 * Builds a personal-information form: an info banner, first and last name, personal code, a
 * birth-date picker, and a row with a phone prefix selector and phone number. Every value and
 * validation result comes in from the caller, and each edit goes back through onEvent by way of
 * small handler objects, so the view keeps no form state of its own. PlayerInfoField is the shared
 * single-line text input behind every text field here.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun InformationRequiredView(
    personalInfo: PersonalInfo?,
    prefixes: List<String>,
    phonePrefix: String?,
    onEvent: Function1<PersonalInfoEvent, Unit>,
    firstNameResult: FieldValidationResult,
    lastNameResult: FieldValidationResult,
    phoneResult: FieldValidationResult,
    personalCodeResult: FieldValidationResult,
    birthDateResult: FieldValidationResult,
    datePickerFlags: Int
) {
    val context = LocalContext.current
    // The first configured locale drives the locale-dependent parts of the date pattern, such as
    // month names.
    val locale = LocalConfiguration.current.locales.get(0)
    val datePattern = DateFormats.getFullYearDateFormat(context).toPattern()
    // Keyed on both pattern and locale, so the formatter is rebuilt only when one of them changes,
    // not on every recomposition.
    val formatter = remember(datePattern, locale) {
        DateTimeFormatter.ofPattern(datePattern, locale)
    }
    val birthday = personalInfo?.playerBirthday
    // Shows the raw value when it cannot be parsed as an ISO date
    val birthdayText = if (birthday != null && birthday.isNotBlank()) {
        // LocalDate.parse reads ISO dates, so with a pattern such as dd.MM.yyyy a stored
        // 1990-05-17 is shown as 17.05.1990; a null or blank birthday gives an empty field.
        runCatching {
            LocalDate.parse(birthday).format(formatter)
        }.getOrElse {
            birthday
        }
    } else {
        ""
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.bgPage)
            .padding(vertical = AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(space = AppTheme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // In the banner, the text takes weight 1f so it wraps inside the row while the icon keeps
        // its own size at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppTheme.colors.bgInfo,
                    shape = AppTheme.shapes.medium
                )
                .padding(all = AppTheme.spacing.large),
            horizontalArrangement = Arrangement.spacedBy(space = AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = AppStrings.getAppString("deposit_personal_data_collect_warning"),
                modifier = Modifier.weight(weight = 1f),
                color = AppTheme.colors.fgOnInfo,
                style = AppTheme.typography.bodyMedium
            )
            IconComponent(
                icon = Drawables.ic_info_rounded,
                tint = AppTheme.colors.fgOnInfo
            )
        }
        PlayerInfoField(
            value = personalInfo?.playerFirstName,
            labelKey = "first_name",
            validation = firstNameResult,
            onValueChange = remember(onEvent) { FieldChangeHandler(onEvent, 0) }
        )
        PlayerInfoField(
            value = personalInfo?.playerLastName,
            labelKey = "last_name",
            validation = lastNameResult,
            onValueChange = remember(onEvent) { FieldChangeHandler(onEvent, 1) }
        )
        PlayerInfoField(
            value = personalInfo?.playerPersonalCode,
            labelKey = "personal_code",
            validation = personalCodeResult,
            onValueChange = remember(onEvent) { FieldChangeHandler(onEvent, 2) }
        )
        DatePickerInputComponent(
            value = birthdayText,
            label = AppStrings.getAppString("date_of_birth"),
            validation = birthDateResult,
            onValueChange = remember(onEvent) { BirthDateChangeHandler(onEvent, 3) },
            pattern = datePattern,
            flags = datePickerFlags
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = AppTheme.spacing.medium),
            verticalAlignment = Alignment.Top
        ) {
            PhonePrefixSelector(
                prefixes = prefixes,
                selectedPrefix = phonePrefix ?: prefixes.firstOrNull(),
                onChanged = remember(onEvent) { FieldChangeHandler(onEvent, 3) }
            )
            PlayerInfoField(
                modifier = Modifier.weight(weight = 1f),
                value = personalInfo?.playerPhoneNumber,
                labelKey = "phone_number",
                validation = phoneResult,
                isPhone = true,
                onValueChange = remember(onEvent) { FieldChangeHandler(onEvent, 4) }
            )
        }
    }
}

@Composable
fun PlayerInfoField(
    modifier: Modifier = Modifier, value: String?, labelKey: String, validation: FieldValidationResult, isPhone: Boolean = false, onValueChange: Function1<String, Unit>
) {
    // A null value is shown as an empty field.
    val safeValue = value ?: ""
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = if (isPhone) KeyboardType.Phone else KeyboardType.Unspecified,
        imeAction = ImeAction.Next
    )
    InputFieldComponent(
        modifier = modifier.fillMaxWidth(),
        label = AppStrings.getAppString(labelKey),
        value = safeValue,
        maxLength = if (isPhone) 14 else -1,
        validation = validation,
        keyboardOptions = keyboardOptions,
        onValueChange = onValueChange,
        singleLine = true
    )
}
