/*
 * Renders two parts of a dynamic registration form: a one-time-code entry block and a country-code
 * select field. OtpInput stacks an icon, a title and a subtitle chosen by isSms. It then lays a
 * row of drawn digit cells over OtpInputContent, which does the actual typing through a remembered
 * OtpState. The caller owns the code text: value drives both the cells and the content, and edits
 * come back through onComplete. A failed validation adds the error line, and a non-null
 * resendCooldown adds the resend button. SelectInputField turns its validation result into an
 * input state and forwards value changes to onComplete.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import unnamed.*

@Composable
fun OtpInput(
    length: Int,
    value: String,
    contact: String,
    isSms: Boolean,
    validationResult: ValidationResult<ValidationError>?,
    errorMessage: String,
    resendCooldown: Int?,
    resendText: String? = null,
    resendAction: String? = null,
    onComplete: (inputId: String, newValue: String, skipValidation: Boolean) -> Unit,
    onEdit: () -> Unit,
    onResend: () -> Unit
) {
    // OtpState is remembered so focus and typing state survive recomposition; creating a new one
    // on every pass would drop the focus that the click handler below requests.
    val otpState = remember { OtpState() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = AppTheme.spacing.extra3Large,
                bottom = AppTheme.spacing.medium,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconComponent(
            icon = if (isSms) Drawables.ic_message else Drawables.ic_letter,
            size = AppTheme.dimension.iconExtraLarge,
        )

        Spacer(modifier = Modifier.size(AppTheme.spacing.extraLarge))

        Text(
            text = getAppString(
                if (isSms) {
                    "registration_sms_activate_title"
                } else {
                    "registration_email_activate_title"
                }
            ),
            style = AppTheme.typography.headlineMedium,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.size(AppTheme.spacing.medium))

        Text(
            text = getAppString(
                if (isSms) {
                    "registration_sms_activate_secondary"
                } else {
                    "registration_email_activate_secondary"
                }
            ),
            color = AppTheme.colors.fgSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyLarge,
        )

        Spacer(modifier = Modifier.size(AppTheme.spacing.extraLarge))

        // The click lambda is wrapped in remember so the modifier gets the same instance on every
        // recomposition instead of a new closure each time.
        Box(
            modifier = Modifier.fillMaxWidth().noRippleClickable(remember { { otpState.focus() } }),
            contentAlignment = Alignment.Center,
        ) {
            // Transparent handles and highlight hide the underlying text field's selection
            // visuals, so only the drawn cells show what has been typed.
            CompositionLocalProvider(
                LocalTextSelectionColors provides
                    TextSelectionColors(
                        handleColor = Color.Transparent,
                        backgroundColor = Color.Transparent,
                    )
            ) {
                // The content comes before the Row inside the same Box, so the Row's cells are
                // drawn on top of it and the drawn boxes are what the user sees.
                OtpInputContent(otpState.focusRequester, value, length, onComplete, contact, onEdit, 0)()
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                verticalAlignment = Alignment.Top,
            ) {
                // The cell count comes from length, not from value. For example, with length 6 and
                // value "12", cells 0 and 1 show digits, cell 2 is accented and cells 3 to 5 stay
                // empty.
                for (i in 0 until length) {
                    // getOrNull yields an empty cell for indexes past the typed text instead of
                    // throwing.
                    val char = value.getOrNull(i)?.toString() ?: ""
                    // The cell where the next digit will be typed gets the accent outline
                    val isCurrent = value.length == i
                    val acColor =
                        if (isCurrent) AppTheme.colors.outlineAccent else AppTheme.colors.outlineActive

                    Box(
                        modifier =
                            Modifier.size(AppTheme.dimension.navigationTopBarHeight)
                                .border(
                                    width = AppTheme.dimension.borderSizeSM,
                                    color = acColor,
                                    shape = AppTheme.shapes.large,
                                )
                                .background(
                                    color = AppTheme.colors.bgInputDefault,
                                    shape = AppTheme.shapes.large,
                                ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(text = char, style = AppTheme.typography.titleLarge)
                    }
                }
            }
        }

        // Only a failure result shows errorMessage. A null or successful result hides it, whatever
        // the message holds.
        if (validationResult is ValidationResult.Failure) {
            Spacer(modifier = Modifier.height(AppTheme.spacing.small))
            Text(
                text = errorMessage,
                color = AppTheme.colors.alertError,
                style = AppTheme.typography.bodySmall,
            )
        }

        // A null cooldown hides the resend button entirely. Any number, including zero, shows the
        // button and is passed on to it.
        resendCooldown?.let {
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            ResendActivationCodeButton(cooldownSeconds = it, timerLabel = resendText, textLabel = resendAction, onClick = onResend)
        }
    }
}

@Composable
fun SelectInputField(
    value: String?,
    placeholder: String,
    errorMessage: String,
    readOnly: Boolean,
    countries: List<FieldOption>,
    validationResult: ValidationResult<ValidationError>?,
    fieldName: String,
    onComplete: (inputId: String, newValue: String, skipValidation: Boolean) -> Unit,
) {
    // The validation result picks the field's visual state, with errorMessage as its message.
    val inputState = getInputStateFromValidationResult(validationResult, errorMessage)
    // A choice is a finished edit of this field; options with a dialling code show it after their
    // name.
    AppSelectInputFieldComponent(
        modifier = Modifier.fillMaxWidth(),
        label = placeholder,
        selectedValue = value ?: "",
        readOnly = readOnly,
        validationResult = inputState,
        errorKey = fieldName,
        supportingText = errorMessage,
        items = countries,
        onValueChange = remember(onComplete, fieldName) {
            { _, option, _ -> onComplete(fieldName, option?.id.orEmpty(), true) }
        },
        itemValue = { it.id },
        itemLabel = { option -> option.phoneCode?.let { "${getAppString(option.name)} ($it)" } ?: getAppString(option.name) },
        isRequired = false,
    )
}
