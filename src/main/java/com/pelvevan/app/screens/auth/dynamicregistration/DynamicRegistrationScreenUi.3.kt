/*
 * Renders the building blocks of a dynamically described registration form: HTML text, a status
 * message with optional loader and error icon, a multi-select picker and numeric entry fields,
 * plus checks for when a string field is a one-time-code input. Each input composable turns a
 * ValidationResultState and message into an input state with getInputStateFromValidationResult.
 * Each input reports edits through a shared callback taking the field key, the new text and a
 * focus flag. The numeric fields keep a remembered focus flag that their focus listener reads
 * before overwriting it, so the reported flag trails the actual focus by one change.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import com.pelvevan.app.R
import unnamed.*

@Composable
internal fun HtmlField(text: String) {
    // Links use the same primary foreground colour as the body text, so they are not told apart by
    // colour.
    HtmlText(
        text = text,
        color = AppTheme.colors.fgPrimary,
        linkColor = AppTheme.colors.fgPrimary,
    )
}

@Composable
internal fun MessageField(message: String?, data: Map<String, Any>, showError: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the presence of the "Loader" key matters; its value is never read, and an empty map
        // shows no loader.
        if (data.containsKey("Loader")) {
            LoadingIndicator()
            Spacer(modifier = Modifier.size(AppTheme.spacing.extraLarge))
        }
        if (showError) {
            Image(
                painter = painterResource(R.drawable.ic_dialog_error),
                contentDescription = "",
                contentScale = ContentScale.None
            )
            Spacer(modifier = Modifier.size(AppTheme.spacing.extraLarge))
        }

        // A null message becomes empty text, which still takes up its padded space below any
        // loader or icon.
        Text(
            text = message ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.spacing.medium),
            style = AppTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Checks if a string field should be rendered as an OTP input.
 */
fun isOtpInput(field: FormField): Boolean {
    // The "Otp" entry must be exactly Boolean true, so a string "true" does not count; with null
    // additionalData only the name check applies. Any field that passes isSmsVerification
    // therefore also passes this check.
    return field.additionalData?.get("Otp") == true || field.name == "VerificationCode"
}

/**
 * Checks if an OTP field is specifically for SMS verification.
 */
fun isSmsVerification(field: FormField): Boolean {
    // Looks only at the name and ignores the "Otp" flag, so a field flagged Otp under another name
    // is treated as OTP but not as SMS.
    return field.name == "VerificationCode"
}

@Composable
fun MultiSelectInputField(
    selectedItemsDataString: String,
    dataTextKey: String,
    label: String,
    isRequired: Boolean,
    options: List<FieldOption>,
    validationResult: ValidationResult<ValidationError>?,
    validationMessage: String,
    onValueChange: (String, String, Boolean) -> Unit
) {
    // An option counts as selected when its id occurs anywhere inside the data string; the string
    // is not split into separate ids.
    val selectedItems = options.filter { selectedItemsDataString.contains(it.id) }
    val inputState = getInputStateFromValidationResult(validationResult, validationMessage)
    // The label shows the localized names of the chosen options joined with ", "; picking an
    // option reports its id, which the view model adds to or removes from the chosen ones.
    AppSelectInputFieldComponent(
        modifier = Modifier.fillMaxWidth(),
        label = getAppString(label),
        placeholder = selectedItems.map { getAppString(it.name) }.joinToString(", ").ifEmpty { null },
        items = options,
        onValueChange = remember(onValueChange, dataTextKey) {
            { _, option: FieldOption?, _ -> onValueChange(dataTextKey, option?.id.orEmpty(), true) }
        },
        isRequired = isRequired,
        validationResult = inputState,
        itemValue = { it.id },
        itemLabel = { getAppString(it.name) },
        errorKey = dataTextKey,
        supportingText = validationMessage,
    )
}

@Composable
fun NumericDecimalInputField(
    value: String?,
    label: String,
    dataTextKey: String,
    validationResult: ValidationResult<ValidationError>?,
    validationMessage: String,
    onValueChange: (String, String, Boolean) -> Unit,
    authenticationNumbersOnly: Boolean?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Starts false and lives as long as this field stays in the composition; text edits report
        // whatever it currently holds.
        val focused = remember { mutableStateOf(false) }
        AppInputFieldComponent(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // The callback receives the previous focus state before the new one is stored.
                    // For example, when the field loses focus, the callback receives true, and
                    // when it gains focus, it receives false.
                    onValueChange(dataTextKey, value ?: "", focused.value)
                    focused.value = it.isFocused
                },
            value = value ?: "",
            label = getAppString(label),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Next
            ),
            onValueChange = remember(onValueChange, dataTextKey) {
                { newValue -> onValueChange(dataTextKey, newValue, focused.value) }
            },
            validation = getInputStateFromValidationResult(
                validationResult,
                validationMessage
            ),
            trailingIconEnabled = false,
            singleLine = true,
        )
    }
}

/**
 * Same as NumericDecimalInputField except that it requests the plain number keyboard.
 */
@Composable
fun NumericInputField(
    value: String?,
    label: String,
    dataTextKey: String,
    validationResult: ValidationResult<ValidationError>?,
    validationMessage: String,
    onValueChange: (String, String, Boolean) -> Unit,
    authenticationNumbersOnly: Boolean?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val focused = remember { mutableStateOf(false) }
        AppInputFieldComponent(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Same ordering as the decimal field: report the current value with the old
                    // focus flag, then store the new one.
                    onValueChange(dataTextKey, value ?: "", focused.value)
                    focused.value = it.isFocused
                },
            value = value ?: "",
            label = getAppString(label),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
            onValueChange = remember(onValueChange, dataTextKey) {
                { newValue -> onValueChange(dataTextKey, newValue, focused.value) }
            },
            validation = getInputStateFromValidationResult(
                validationResult,
                validationMessage
            ),
            trailingIconEnabled = false,
            singleLine = true,
        )
    }
}
