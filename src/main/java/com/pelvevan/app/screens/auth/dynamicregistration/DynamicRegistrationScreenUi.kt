/*
 * Builds the dynamic registration screen as a full-size padded column, with a navigation top bar
 * above either a Reown login screen or the scrollable form body. The screen keeps no state of its
 * own and passes its parameters straight through to those components. Back presses from the top
 * bar and from the Reown screen both reach onBack as Action.Back. DatePickerInput reads field
 * metadata to choose the date-field mode and minimum age, and forwards every change to
 * onValueChange with the flag set to true.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppTheme
import unnamed.DatePickerInputComponent
import unnamed.DynamicRegistrationPromoState
import unnamed.FieldGroup
import unnamed.FieldValidationResult
import unnamed.FormField
import unnamed.NavigationTopBarComponent
import unnamed.PasswordRule
import unnamed.ReownLoginScreen
import unnamed.ValidationError
import unnamed.ValidationResult
import unnamed.getAppString
import unnamed.getInputStateFromValidationResult

const val DISPLAY_STEP = "DisplayStep"
const val REGULAR_BUTTON = "RegularButton"

// Matches inline link markup such as [[url=..., ...]]
val CHECKBOX_LINKS_REGEX = "\\[\\[url=.+?,.+?\\]\\]".toRegex()

/**
 * The DOCUMENT_META_DATA, EXPIRY_DATE, DATE_OF_ISSUE and MIN_AGE keys and values are read from
 * field metadata in DatePickerInput below.
 */
const val DOCUMENT_META_DATA = "DocumentMetaData"
const val EXPIRY_DATE = "ExpiryDate"
const val DATE_OF_ISSUE = "DateOfIssue"
const val MIN_AGE = "MinAge"
const val LOADER = "Loader"
const val NONCE = "Nonce"
const val SUBTYPE = "Subtype"
const val SOCIAL = "Social"
const val TOTAL_DISPLAY_STEPS = "TotalDisplaySteps"
const val REOWN_REGISTRATION_INIT_DATA = "ReownRegistrationInitData"
const val SEPARATOR = ", "
const val BACK_BUTTON = "Back"
/**
 * OPENING and CLOSING are the delimiters of the same link markup that CHECKBOX_LINKS_REGEX
 * matches.
 */
const val OPENING = "[[url="
const val CLOSING = "]]"

@Composable
fun DynamicRegistrationScreenUI(
    modifier: Modifier = Modifier,
    stepItems: List<MutableStateFlow<FormField>>,
    groupDecoration: List<FieldGroup>,
    timeoutVerificationMinutes: Int,
    isLoading: Boolean = true,
    hasBackNavBtn: Boolean = false,
    totalPages: Int = 0,
    pageState: Int = 0,
    stepId: Long,
    enableSubmitButton: Boolean = false,
    showFeedbackDialog: Boolean,
    passwordRules: List<PasswordRule>,
    promoItems: DynamicRegistrationPromoState = DynamicRegistrationPromoState(
        isLoading = false
    ),
    showReown: Boolean = false,
    onAction: (DynamicRegistrationAction) -> Unit,
    isItemVisible: (FormField, List<MutableStateFlow<FormField>>) -> Boolean
) {
    // The caller's modifier is applied here, before the theme's horizontal and bottom padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.spacing.extraLarge)
            .padding(bottom = AppTheme.spacing.large)
    ) {
        // The top bar is drawn in both branches, so the progress indicator and back handling stay
        // visible while the Reown screen is shown.
        NavigationTopBarComponent(
            showProgress = isLoading,
            hideBack = !hasBackNavBtn,
            showLastNumber = totalPages,
            stateNumber = pageState,
            onBack = {onAction(DynamicRegistrationAction.BackClicked)},
        )
        if(showReown) {
            ReownLoginScreen(
                onBackAction = { onAction(DynamicRegistrationAction.BackClicked) },
            )
        } else {
            // Arguments are positional, so their order must match ScrollableBody's parameter list.
            // A fresh Modifier is passed because the caller's modifier is already used on the
            // Column.
            ScrollableBody(
                Modifier,
                stepItems,
                groupDecoration,
                timeoutVerificationMinutes,
                showFeedbackDialog,
                passwordRules,
                promoItems,
                enableSubmitButton,
                stepId,
                onAction,
                isItemVisible
            )
        }
    }
}

@Composable
fun DatePickerInput(
    value: String?,
    modifier: Modifier = Modifier,
    label: String,
    fieldKey: String,
    validationResult: ValidationResult<ValidationError>?,
    errorMessage: String,
    onValueChange: (String, String, Boolean) -> Unit,
    metaData: Map<String, Any?>,
    supportingText: String,
    pattern: String,
) {
    // Remembered without keys, the selected date survives recompositions until this input leaves
    // the composition.
    val date = remember { mutableStateOf<Date?>(null) }
    val inputState = getInputStateFromValidationResult(validationResult, errorMessage)
    // If the key is missing or holds any other value, both isExpiryDateField and
    // isDateOfIssueField are false.
    val metaType = metaData[DOCUMENT_META_DATA]
    // A null value is shown as an empty field. minAge takes any Number, so 18.0 becomes 18, and a
    // missing or non-numeric entry gives null.
    DatePickerInputComponent(
        value = value ?: "",
        label = getAppString(label),
        validationResult = inputState,
        onValueChange = { text, selectedMillis ->
            date.value = Date(selectedMillis)
            onValueChange(fieldKey, text, true)
        },
        // The component shows its error text in place of the label, so it gets one only on an error.
        errorText = supportingText.takeIf { inputState is FieldValidationResult.Invalid },
        pattern = pattern,
        modifier = modifier,
        futureOnly = metaType == EXPIRY_DATE,
        pastOnly = metaType == DATE_OF_ISSUE,
        maxYearsAgo = (metaData[MIN_AGE] as? Number)?.toInt(),
        trailingIcon = {
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
        }
    )
}
