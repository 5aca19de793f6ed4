/*
 * Renders one server-described registration field in Compose. It collects the field's StateFlow
 * and derives from it the field's visibility, a validation result, an error message and a label,
 * then picks a matching composable by field.type. User input is not written back into flow here;
 * it leaves through onValueChanged(name, value, done) and the other callbacks, so the caller
 * owns and updates the state. Error text always falls back to the "validation_error_common" string
 * when no specific key is available. The multi-select, URL, HTML, button, custom and social
 * branches draw without checking isFieldVisible.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.autofill.ContentType as AutofillContentType
import com.pelvevan.app.screens.auth.login.AuthSeparator
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.*

/**
 * Draws one dynamic registration field according to its type.
 */
@Composable
fun DynamicInputField(
    modifier: Modifier,
    flow: MutableStateFlow<FormField>,
    visibleIfValues: List<MutableStateFlow<FormField>>,
    isRequired: Boolean?,
    isOutlined: Boolean,
    index: Int,
    isButtonEnabled: Boolean,
    passwordRules: List<PasswordRule>,
    promoBonuses: DynamicRegistrationPromoState,
    onPromoExpandedChange: (Boolean) -> Unit,
    onValueChanged: (String, String, Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    onSocialClick: (String, String) -> Unit,
    onResendClick: () -> Unit,
    onButtonClick: (String) -> Unit,
    onOtpComplete: () -> Unit,
    isVisible: (FormField, List<MutableStateFlow<FormField>>) -> Boolean
) {
    // Recomposes whenever flow emits a new FormField; collection pauses while the lifecycle is
    // below STARTED, so the UI shows the latest value again on return.
    val field by flow.collectAsStateWithLifecycle()

    // Visibility comes entirely from the caller-supplied predicate, evaluated on every
    // recomposition against the current field and visibleIfValues.
    val isFieldVisible = isVisible(field, visibleIfValues)

    // When hasErrors is set, the result is forced to a Failure: an existing Failure keeps its
    // failReason in a fresh Failure, and anything else becomes Failure(Generic). For example,
    // hasErrors true with a stored Success gives Failure(Generic). When hasErrors is false, the
    // stored result passes through unchanged.
    val validationResult = if (field.hasErrors) (field.validationResult as? ValidationResult.Failure)?.let {
        ValidationResult.Failure(it.failReason)
    }
        ?: ValidationResult.Failure(
            ValidationError.Generic
        )
    else field.validationResult
    // This derived state is only consumed by the password and checkbox branches; the others take
    // validationResult directly.
    val inputValidationState = getInputStateFromValidationResult(validationResult, field.error)
    // The mapped key may be null, which every branch below treats as "use the common validation
    // message".
    val errorKey = replaceErrors(field.error)
    // A message is produced only when there is an error flag or a key. For example, hasErrors true
    // with a null key yields the common string, while hasErrors false with a null key yields null
    // and no message. Only PromoBonusesView reads this value.
    val errorMessage = when {
        field.hasErrors || errorKey != null -> errorKey?.let {
            getRegistrationErrorMessage(it)
        } ?: getAppString("validation_error_common")

        else -> null
    }

    // An additionalData entry "TranslationKey" takes precedence, converted with toString; without
    // it the raw field name becomes the label.
    val labelText = field.additionalData?.get("TranslationKey")
        ?.toString() ?: field.name

    // Every branch is laid out at the top-start of a Box that carries the caller's modifier.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        when (field.type) {
            FieldType.TEXT_INPUT -> {
                if (isFieldVisible) {
                    // OTP VERIFICATION (TEXT INPUT)
                    if (isOtpInput(field)) {
                        // The length is read from "CodeLength" first, then "OtpLength", and used
                        // only if it is a Number. For example, CodeLength 6.0 gives 6, while a
                        // String "6" is not a Number and falls back to 4.
                        val otpLength = ((field.additionalData?.get(
                            "CodeLength"
                        ) ?: field.additionalData?.get("OtpLength")) as? Number)
                            ?.toInt() ?: 4
                        // Keying on the flow instance makes OtpInput's remembered state belong to
                        // this field; a different flow at the same position starts the input
                        // fresh.
                        key(flow) {
                            // Whether OtpInput offers SMS autofill depends only on
                            // isSmsVerification for this field.
                            val isAutofillSupported = isSmsVerification(field)
                            OtpInput(
                                length = otpLength,
                                value = field.value ?: "",
                                contact = field.name,
                                isSms = isAutofillSupported,
                                validationResult = validationResult,
                                errorMessage = errorKey?.let { key ->
                                    getAppString(key)
                                } ?: getAppString(
                                    "validation_error_common"
                                ),
                                resendCooldown = getResendCooldownSecondsLeft(field),
                                resendText = getResendCooldownTranslationKey(field),
                                resendAction = getResendTranslationKey(field),
                                onComplete = { name, value, done ->
                                    onValueChanged(name, value, done)
                                },
                                onEdit = onOtpComplete,
                                onResend = onResendClick
                            )
                        }
                    } else if (field.handlers?.contains("BonusCodeHandler") == true) {
                        // Typed codes are reported as unfinished edits and chosen bonuses as finished
                        // ones, both under the field's own name.
                        PromoBonusesView(
                            fallbackLabel = labelText,
                            selectedCode = field.value,
                            errorText = errorMessage,
                            extraText = field.formatRegex,
                            state = promoBonuses,
                            onExpandedChange = onPromoExpandedChange,
                            onCodeChanged = { newValue ->
                                onValueChanged(field.name, newValue, false)
                            },
                            onBonusSelected = { newValue ->
                                onValueChanged(field.name, newValue, true)
                            }
                        )
                    } else {
                        // Keyboard and autofill types are derived from the field itself, so only
                        // the value and callbacks vary per use.
                        TextInputField(
                            labelText = field.value,
                            label = labelText,
                            placeholder = field.name,
                            inputResult = validationResult,
                            inputType = errorKey?.let { key ->
                                getAppString(key)
                            } ?: getAppString("validation_error_common"),
                            inputValue = field.getKeyboardType(),
                            formField = field,
                            onTextChanged = { name, value, done ->
                                onValueChanged(name, value.orEmpty(), done)
                            },
                            hasBiometrics = !field.isEditable()
                        )
                    }
                }
            }

            FieldType.PASSWORD_INPUT -> {
                if (isFieldVisible) {
                    // Keyed on field.name, the focus flag survives configuration changes and
                    // resets when a different field takes this slot; showIfDataError below uses
                    // plain remember and is lost on recreation.
                    var hasFocus by rememberSaveable(field.name) {
                        mutableStateOf(false)
                    }
                    var showIfDataError by remember { mutableStateOf(false) }
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // With separate password validation, the field's own state is set to Empty
                        // so that feedback comes only from the rule list below; both flags follow
                        // every focus change.
                        PasswordFieldComponent(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onFocusChanged { state ->
                                    hasFocus = state.isFocused
                                    showIfDataError = state.isFocused
                                },
                            value = field.value ?: "",
                            label = getAppString(labelText),
                            fieldValidationState = if (field.isSeparatePasswordValidation()) FieldValidationResult.Empty else inputValidationState,
                            isEditVisible = isRequired,
                            keyboardOptions = KeyboardOptions(
                                autoCorrectEnabled = false,
                                keyboardType = KeyboardType.Password,
                                imeAction = ImeAction.Next
                            ),
                            autoFillType = AutofillContentType.NewPassword,
                            onValueChange = { newValue ->
                                onValueChanged(field.name, newValue, true)
                            }
                        )

                        // Because showIfDataError tracks focus after any focus event, this is true
                        // while the field is focused even when every rule has passed.
                        val isWeakError =
                            passwordRules.any { rule -> rule !is PasswordRule.Valid } || showIfDataError
                        // The rule list is shown only for fields with separate password
                        // validation, only while focused, and it expands and collapses from the
                        // top edge.
                        AnimatedVisibility(
                            visible = field.isSeparatePasswordValidation() && hasFocus && isWeakError,
                            modifier = Modifier.padding(top = AppTheme.spacing.medium),
                            enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
                            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
                        ) {
                            PasswordRulesContent(passwordRules)
                        }
                    }
                }
            }

            // The integer input receives onValueChanged unchanged, so it reports value, name and
            // validity itself.
            FieldType.NUMERIC_INT_INPUT -> {
                if (isFieldVisible) {
                    NumericInputField(
                        value = field.value,
                        label = labelText,
                        dataTextKey = field.name,
                        validationResult = validationResult,
                        validationMessage = errorKey?.let {
                            getAppString(it)
                        }
                            ?: getAppString("validation_error_common"),
                        onValueChange = onValueChanged,
                        authenticationNumbersOnly = isRequired
                    )
                }
            }

            // Mirrors the integer branch, with the same label, error fallback and isRequired
            // handling.
            FieldType.NUMERIC_DECIMAL_INPUT -> {
                if (isFieldVisible) {
                    NumericDecimalInputField(
                        value = field.value,
                        label = labelText,
                        dataTextKey = field.name,
                        validationResult = validationResult,
                        validationMessage = errorKey?.let {
                            getAppString(it)
                        }
                            ?: getAppString("validation_error_common"),
                        onValueChange = onValueChanged,
                        authenticationNumbersOnly = isRequired
                    )
                }
            }

            FieldType.CHECKBOX_INPUT -> {
                if (isFieldVisible) {
                    // String.toBoolean gives true only for "true", ignoring case, so a null value
                    // or any other text shows as unchecked.
                    CheckboxInputField(
                        checked = field.value?.toBoolean() ?: false,
                        modifier = Modifier,
                        label = labelText,
                        key = field.name,
                        inputState = inputValidationState,
                        validation = validationResult,
                        errorMessage = errorKey?.let {
                            getAppString(it)
                        }
                            ?: getAppString("validation_error_common"),
                        onLinkClick = onLinkClick,
                        onValueChange = onValueChanged,
                        changeFlag = false
                    )
                }
            }

            FieldType.SELECT_INPUT -> {
                if (isFieldVisible) {
                    // When hideTitle() holds, the label is blanked; a null option list becomes
                    // empty instead of failing.
                    SelectInputField(
                        value = field.value,
                        placeholder = if (field.hideTitle()) "" else labelText,
                        errorMessage = errorKey?.let {
                            getAppString(it)
                        } ?: getAppString("validation_error_common"),
                        readOnly = !field.isEditable(),
                        countries = field.values ?: emptyList(),
                        validationResult = validationResult,
                        fieldName = field.name,
                        onComplete = onValueChanged
                    )
                }
            }

            FieldType.MULTI_SELECT_INPUT -> {
                // Drawn without consulting isFieldVisible; a null value is passed as an empty
                // string.
                MultiSelectInputField(
                    selectedItemsDataString = field.value ?: "",
                    dataTextKey = field.name,
                    label = labelText,
                    isRequired = field.isMandatory,
                    options = field.values ?: emptyList(),
                    validationResult = validationResult,
                    validationMessage = errorKey?.let { getAppString(it) } ?: getAppString("validation_error_common"),
                    onValueChange = onValueChanged
                )
            }

            FieldType.DATE_INPUT -> {
                if (isFieldVisible) {
                    // The pattern is chosen in order: format, then formatDisplay, then the
                    // localized pattern from getFullYearDateFormat for the current context.
                    val uiDateFormat = (field.format ?: field.formatDisplay)
                        ?: getFullYearDateFormat(LocalContext.current).toLocalizedPattern()
                    // additionalData is handed over whole as the min/max age constraints; when it
                    // is absent, an empty map is passed.
                    val errorText = errorKey?.let {
                        getAppString(it)
                    }
                        ?: getAppString("validation_error_common")
                    DatePickerInput(
                        value = field.value,
                        label = labelText,
                        fieldKey = field.name,
                        validationResult = validationResult,
                        errorMessage = errorText,
                        onValueChange = onValueChanged,
                        metaData = field.additionalData ?: emptyMap(),
                        supportingText = errorText,
                        pattern = uiDateFormat
                    )
                }
            }

            FieldType.URL_REDIRECT -> {
                // Drawn on every recomposition, whatever isFieldVisible says.
                UrlButton(field)
            }

            FieldType.MESSAGE -> {
                if (isFieldVisible) {
                    // The label is passed through getAppString again here, so it is treated as a
                    // translation key; isOutlined is only forwarded in this branch.
                    MessageField(
                        getAppString(labelText),
                        field.additionalData ?: emptyMap(),
                        isOutlined
                    )
                }
            }

            FieldType.HTML -> {
                // The raw field value is rendered as HTML, with no visibility check.
                HtmlField(field.value.orEmpty())
            }

            FieldType.BUTTON -> {
                // Back buttons are never drawn here; other buttons report their field name on
                // click and receive their position index.
                if (!field.isBackButton()) {
                    Button(field, isButtonEnabled, { onButtonClick(field.name) }, index)
                }
            }

            FieldType.CUSTOM -> {
                // Custom fields share the button callback, so a click reports the field name
                // through onButtonClick.
                CustomField(field, { onButtonClick(field.name) }, field.additionalData ?: emptyMap())
            }

            FieldType.SOCIAL -> {
                // Social sign-up and its separator appear only when the field lists at least one
                // value; a null list counts as zero.
                if ((field.values?.size ?: 0) > 0) {
                    SocialRegistration(field, onSocialClick)
                    AuthSeparator()
                }
            }

            // Document, unknown and any other types render nothing, leaving the Box empty.
            FieldType.DOCUMENT -> { }

            FieldType.UNKNOWN -> { }

            else -> { }
        }
    }
}
