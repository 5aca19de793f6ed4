/*
 * Renders the identity-verification form and sends every user edit back to a view model as an
 * action. VerificationScreen collects the view model's state, fires a one-time ScreenOpened event,
 * and passes the state and one onAction callback down to VerificationScreenImpl, which picks a
 * body by verification status. Each body combines a status toast, the shared InputFields block
 * and, where relevant, the two-sided document upload section. The composables never change state
 * themselves: every change travels out as a VerificationScreenAction and comes back as a new
 * state. Each document row is chosen from whether a file is selected and what its DocumentStatus
 * is.
 */
package com.pelvevan.app.screens.auth.verification

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvevan.app.screens.auth.verification.VerificationScreenState.DocumentData
import com.pelvevan.app.screens.auth.verification.VerificationViewModel.VerificationStatus
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.collections.firstOrNull
import kotlin.text.isBlank
import androidx.compose.material3.Text
import unnamed.*
import unnamed.PlayerDocuments.Document.Status as DocumentStatus
import unnamed.ValidatedInput as InputFieldState

@Composable
fun VerificationScreen(
    viewModel: VerificationViewModel
) {
    // Collection pauses while the lifecycle is below STARTED, so updates that arrive in the
    // background are drawn only once the screen is visible again. The delegate makes each read of
    // state a snapshot read, which recomposes its readers when a new value arrives.
    val state by viewModel.state().collectAsStateWithLifecycle()
    // The Unit key starts the effect once, when this composable enters composition. Recompositions
    // caused by state changes do not restart it; it runs again only if the screen leaves
    // composition and comes back.
    LaunchedEffect(key1 = Unit) {
        viewModel.onEvent(VerificationScreenEvent.ScreenOpened)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The method reference gives every child the same callback, so children can emit actions
        // without holding the view model.
        VerificationScreenImpl(state, viewModel::onAction)
        // The overlay is the Box's second child, so it is drawn above the form while isLoading is
        // true. The form stays composed underneath instead of being removed.
        if (state.isLoading) {
            LoadingIndicator(isFullScreen = true)
        }
    }
}

@Composable
fun VerificationScreenImpl(
    state: VerificationScreenState,
    onAction: (VerificationScreenAction) -> Unit
) {
    // The whole column scrolls, so the fields plus the upload section still fit on short screens.
    // Children are spaced by the large spacing, so no manual gaps are needed between fields.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.spacing.extraLarge)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        TitleComponent(title = getAppString("personal_details"))
        // The status alone decides which toast, which fields and which buttons appear. The Loading
        // branch leaves only the title visible.
        when (state.verificationStatus) {
            VerificationStatus.None -> {
                BodyWithNoSubmittedDocuments(state, onAction)
                Spacer(modifier = Modifier.weight(1f))
                // The button is enabled only when the state reports the form as valid. The Submit
                // action carries only the verification type and four nulls, with no field values.
                SubmitButton(state.isFormValid) {
                    onAction(
                        VerificationScreenAction.Submit(
                            verificationType = VerificationType.NoVerification, null, null, null, null
                        )
                    )
                }
            }
            // Pending shows no submit button, and its fields and uploads are passed in disabled
            // form.
            VerificationStatus.Pending -> {
                BodyWithPendingStatus(state, onAction)
            }
            // A rejected status reuses the same submit path as None, so the user can correct
            // fields and documents and then submit again.
            VerificationStatus.Rejected -> {
                BodyWithRejectedDocuments(state, onAction)
                Spacer(modifier = Modifier.weight(1f))
                SubmitButton(state.isFormValid) {
                    onAction(
                        VerificationScreenAction.Submit(
                            verificationType = VerificationType.NoVerification, null, null, null, null
                        )
                    )
                }
            }
            VerificationStatus.Verified -> {
                // verified data is shown read-only
                VerifiedDocumentsBody(state, onAction)
            }
            VerificationStatus.Loading -> {
                // display nothing
            }
        }
    }
}

/**
 * isEnabled = false locks every input field. isUploadEnabled = false hides the upload button of
 * RejectedUploadDocumentField and makes every document row ignore taps. Empty and selected rows
 * keep their click handlers, but those handlers do nothing.
 */
@Composable
fun BodyWithPendingStatus(
    state: VerificationScreenState,
    onAction: (VerificationScreenAction) -> Unit
) {
    ToastComponent(
        modifier = Modifier.fillMaxWidth(),
        message = getAppString("verification_pending"),
        type = ToastType.Warning,
        title = null,
    )
    InputFields(
        state.firstName, state.lastName, state.personalCode, state.phoneNumber, state.dateOfBirth,
        state.phoneCodes, state.selectedPhoneCode, isEnabled = false, onAction = onAction
    )
    // The callbacks are wired exactly as in the editable bodies; UploadDocumentField and its row
    // variants decide whether a tap can fire them.
    UploadDocumentSection(
        front = state.selectedFrontOfDocument.value,
        back = state.selectedBackOfDocument.value,
        isUploadEnabled = false,
        onFrontClick = { onAction(VerificationScreenAction.SelectDocumentClick(DocumentSide.Front)) },
        onBackClick = { onAction(VerificationScreenAction.SelectDocumentClick(DocumentSide.Back)) },
        onFrontRemove = { onAction(VerificationScreenAction.UnSelectDocumentClick(DocumentSide.Front)) },
        onBackRemove = { onAction(VerificationScreenAction.UnSelectDocumentClick(DocumentSide.Back)) },
    )
}

/**
 * Same layout as the pending body, but InputFields keeps its default isEnabled = true and uploads
 * are enabled, so rejected documents can be replaced.
 */
@Composable
fun BodyWithRejectedDocuments(
    state: VerificationScreenState,
    onAction: (VerificationScreenAction) -> Unit
) {
    ToastComponent(
        modifier = Modifier.fillMaxWidth(),
        message = getAppString("verification_failed"),
        type = ToastType.Error,
        title = null,
    )
    InputFields(
        state.firstName, state.lastName, state.personalCode, state.phoneNumber, state.dateOfBirth,
        state.phoneCodes, state.selectedPhoneCode, onAction = onAction
    )
    UploadDocumentSection(
        front = state.selectedFrontOfDocument.value,
        back = state.selectedBackOfDocument.value,
        isUploadEnabled = true,
        onFrontClick = { onAction(VerificationScreenAction.SelectDocumentClick(DocumentSide.Front)) },
        onBackClick = { onAction(VerificationScreenAction.SelectDocumentClick(DocumentSide.Back)) },
        onFrontRemove = { onAction(VerificationScreenAction.UnSelectDocumentClick(DocumentSide.Front)) },
        onBackRemove = { onAction(VerificationScreenAction.UnSelectDocumentClick(DocumentSide.Back)) },
    )
}

/**
 * Body for a user who has submitted nothing yet. It differs from the rejected body only in the
 * toast text and kind.
 */
@Composable
fun BodyWithNoSubmittedDocuments(
    state: VerificationScreenState,
    onAction: (VerificationScreenAction) -> Unit
) {
    ToastComponent(
        modifier = Modifier.fillMaxWidth(),
        message = getAppString("not_verified"),
        type = ToastType.Info,
        title = null,
    )
    InputFields(
        state.firstName, state.lastName, state.personalCode, state.phoneNumber, state.dateOfBirth,
        state.phoneCodes, state.selectedPhoneCode, onAction = onAction
    )
    UploadDocumentSection(
        front = state.selectedFrontOfDocument.value,
        back = state.selectedBackOfDocument.value,
        isUploadEnabled = true,
        onFrontClick = { onAction(VerificationScreenAction.SelectDocumentClick(DocumentSide.Front)) },
        onBackClick = { onAction(VerificationScreenAction.SelectDocumentClick(DocumentSide.Back)) },
        onFrontRemove = { onAction(VerificationScreenAction.UnSelectDocumentClick(DocumentSide.Front)) },
        onBackRemove = { onAction(VerificationScreenAction.UnSelectDocumentClick(DocumentSide.Back)) },
    )
}

/**
 * Draws a heading and then one row per document side. Each side is bound to its own click and
 * remove callbacks, so front and back actions never mix. Both DocumentData values come from the
 * state's selected front and back documents.
 */
@Composable
fun UploadDocumentSection(
    front: DocumentData,
    back: DocumentData,
    isUploadEnabled: Boolean,
    onFrontClick: () -> Unit,
    onBackClick: () -> Unit,
    onFrontRemove: () -> Unit,
    onBackRemove: () -> Unit,
) {
    Text(
        text = getAppString("document_upload"),
        modifier = Modifier.fillMaxWidth(),
        style = AppTheme.typography.titleSmall
    )
    UploadDocumentField(
        getAppString("document_front"), front, isUploadEnabled, onFrontClick, onFrontRemove
    )
    UploadDocumentField(
        getAppString("document_back"), back, isUploadEnabled, onBackClick, onBackRemove
    )
}

/**
 * Picks one row variant per document. An unselected document always gets the empty upload row,
 * whatever its status; a selected one is split by DocumentStatus. Example: a selected front with
 * status REJECTED and isEnabled true shows the error row with an upload button. The same document
 * with status UPLOADED shows the pending row with no actions.
 */
@Composable
fun UploadDocumentField(
    text: String,
    document: DocumentData,
    isEnabled: Boolean,
    onClick: () -> Unit,
    onRemove: () -> Unit,
) {
    if (!document.isDocumentSelected) {
        EmptyUploadDocumentField(text) { if (isEnabled) onClick() }
    } else {
        when (document.status) {
            DocumentStatus.REJECTED -> {
                RejectedUploadDocumentField(text, isEnabled, onClick)
            }

            DocumentStatus.ACCEPTED -> {
                // nothing is shown for accepted documents
            }

            DocumentStatus.UPLOADED -> {
                PendingUploadDocumentField(text = text)
            }

            // A selected file whose status is UNKNOWN gets the row with remove and upload
            // controls. document.name goes to the text parameter and the side label to fileName,
            // and that row draws fileName in small type above text, so the side label appears
            // above the document name.
            DocumentStatus.UNKNOWN -> {
                SelectedUploadDocumentField(
                    text = document.name,
                    fileName = text,
                    onClick = { if (isEnabled) onClick() },
                    onRemove = { if (isEnabled) onRemove() }
                )
            }
        }
    }
}

/**
 * Row for a side with no file. A tap anywhere on the row and the small upload button both call the
 * same onClick, and the row has no ripple.
 */
@Composable
fun EmptyUploadDocumentField(text: String, onClick: () -> Unit) {
    val colorScheme = AppTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = AppTheme.dimension.borderSizeSM,
                color = colorScheme.outlineDefault,
                shape = AppTheme.shapes.large
            )
            .background(colorScheme.bgContainerDefault, AppTheme.shapes.large)
            .noRippleClickable { onClick() }
            .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text, modifier = Modifier.weight(1f),
            color = colorScheme.fgSecondary, style = AppTheme.typography.bodyMedium
        )
        PrimaryButtonComponent(
            text = getAppString("app_file_upload"), size = ButtonSize.Small,
            onClick = onClick)
    }
}

/**
 * Row for a chosen file that has no known status yet. The remove icon calls onRemove, while the
 * row and its upload button call onClick to pick a different file.
 */
@Composable
fun SelectedUploadDocumentField(
    text: String,
    fileName: String,
    onClick: () -> Unit,
    onRemove: () -> Unit
) {
    val colorScheme = AppTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorScheme.bgContainerActive, AppTheme.shapes.large)
            .noRippleClickable { onClick() }
            .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon carries its own clickable modifier, so a tap on it goes to onRemove and not to
        // the row's onClick.
        IconComponent(
            modifier = Modifier.noRippleClickable(onRemove),
            Drawables.ic_remove,
            tint = colorScheme.iconTint
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = fileName,
                color = colorScheme.fgSecondary,
                style = AppTheme.typography.bodySmall
            )
            Text(
                text, color = colorScheme.fgPrimary, style = AppTheme.typography.bodyMedium
            )
        }
        PrimaryButtonComponent(
            text = getAppString("app_file_upload"), size = ButtonSize.Small,
            onClick = onClick)
    }
}

/**
 * Row for a rejected document. isEnabled gates both the row tap and whether the upload button
 * exists, so with false the row only shows the rejection.
 */
@Composable
fun RejectedUploadDocumentField(
    text: String,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    val colorScheme = AppTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = AppTheme.dimension.borderSizeSM,
                color = colorScheme.outlineDefault,
                shape = AppTheme.shapes.large
            )
            .background(colorScheme.bgError, AppTheme.shapes.large)
            .noRippleClickable { if (isEnabled) onClick() }
            .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no click handler; only the row and the optional button react to taps.
        IconComponent(
            icon = Drawables.ic_error_24,
            tint = colorScheme.fgOnError
        )
        StatusText(
            modifier = Modifier.weight(1f),
            title = text,
            body = getAppString("document_verification_rejected_apps"),
        )
        if (isEnabled) {
            PrimaryButtonComponent(
                text = getAppString("app_file_upload"),
                size = ButtonSize.Small,
                onClick = onClick
            )
        }
    }
}

/**
 * Row for an uploaded document awaiting review. It has no click modifier and takes no callbacks,
 * so it can never trigger an action.
 */
@Composable
fun PendingUploadDocumentField(text: String) {
    val colorScheme = AppTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = AppTheme.dimension.borderSizeSM,
                color = colorScheme.outlineDefault,
                shape = AppTheme.shapes.large
            )
            .background(colorScheme.bgWarning, AppTheme.shapes.large)
            .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconComponent(
            icon = Drawables.ic_pending,
            tint = colorScheme.fgOnWarning
        )
        StatusText(
            title = text,
            body = getAppString("document_verification_in_progress_apps")
        )
    }
}

/**
 * Two-line caption used by the rejected and pending rows: the title in small type above the body
 * in medium type, both in the secondary foreground colour. The caller's modifier, such as a
 * weight, is applied to the column.
 */
@Composable
internal fun StatusText(
    modifier: Modifier = Modifier,
    title: String,
    body: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val colorScheme = AppTheme.colors
        Text(
            text = title,
            color = colorScheme.fgSecondary,
            style = AppTheme.typography.bodySmall
        )
        Text(
            text = body,
            color = colorScheme.fgSecondary,
            style = AppTheme.typography.bodyMedium
        )
    }
}

/**
 * Verified body: the fields are shown with isEnabled = false, and there is no upload section or
 * submit button, so nothing can be changed from here. onAction is still passed because InputFields
 * requires it.
 */
@Composable
fun VerifiedDocumentsBody(
    state: VerificationScreenState,
    onAction: (VerificationScreenAction) -> Unit
) {
    ToastComponent(
        modifier = Modifier.fillMaxWidth(),
        message = getAppString("verified"),
        type = ToastType.Success,
        title = null,
    )
    InputFields(
        state.firstName, state.lastName, state.personalCode, state.phoneNumber, state.dateOfBirth,
        state.phoneCodes, state.selectedPhoneCode, isEnabled = false, onAction = onAction
    )
}

/**
 * Full-width submit button with vertical padding. enabled comes straight from the caller and
 * onClick is passed through unchanged.
 */
@Composable
fun SubmitButton(enabled: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PrimaryButtonComponent(
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            text = getAppString("submit_verification"),
            onClick = onClick
        )
    }
}

/**
 * Renders the five personal fields as controlled inputs. Each edit emits its own action with the
 * new text, and each field shows only the value and validation state it gets back from state.
 * isEnabled applies to every field at once, including the phone prefix selector and the date
 * picker.
 */
@Composable
fun InputFields(
    firstName: InputFieldState<String>,
    lastName: InputFieldState<String>,
    personalCode: InputFieldState<String>,
    phoneNumber: InputFieldState<String>,
    dateOfBirth: InputFieldState<String>,
    phoneCodes: List<String>,
    selectedPhoneCode: String?,
    isEnabled: Boolean = true,
    onAction: (VerificationScreenAction) -> Unit
) {
    InputFieldComponent(
        modifier = Modifier.fillMaxWidth(),
        label = getAppString("first_name"),
        required = getAppString("first_name_required"),
        value = firstName.value,
        onValueChange = { onAction(VerificationScreenAction.FirstNameChanged(it)) },
        enabled = isEnabled,
        validation = firstName.inputValidationState
    )
    InputFieldComponent(
        modifier = Modifier.fillMaxWidth(),
        label = getAppString("last_name"),
        required = getAppString("last_name_required"),
        value = lastName.value,
        onValueChange = { onAction(VerificationScreenAction.LastNameChanged(it)) },
        enabled = isEnabled,
        validation = lastName.inputValidationState
    )
    InputFieldComponent(
        modifier = Modifier.fillMaxWidth(),
        label = getAppString("personal_code"),
        required = getAppString("personal_code_required"),
        value = personalCode.value,
        onValueChange = { onAction(VerificationScreenAction.PersonalCodeChanged(it)) },
        enabled = isEnabled,
        validation = personalCode.inputValidationState,
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
        verticalAlignment = Alignment.Top
    ) {
        // When no code is selected, the first available code is shown. If the list is also empty,
        // firstOrNull gives null and the selector gets null.
        PhonePrefixSelector(
            prefixes = phoneCodes,
            selectedPrefix = selectedPhoneCode ?: phoneCodes.firstOrNull(),
            enabled = isEnabled,
            onPrefixSelected = { onAction(VerificationScreenAction.PhoneCodeSelected(it)) }
        )
        // The number keyboard is only an input hint; the typed text is sent unchanged in
        // PhoneNumberChanged.
        InputFieldComponent(
            modifier = Modifier.weight(1f),
            label = getAppString("phone_number"),
            required = getAppString("phone_number_required"),
            value = phoneNumber.value,
            onValueChange = { onAction(VerificationScreenAction.PhoneNumberChanged(it)) },
            enabled = isEnabled,
            validation = phoneNumber.inputValidationState,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }
    // The display pattern is taken from the current context's date format. The first configured
    // locale supplies month names and digits for formatting.
    val pattern = getFullYearDateFormat(LocalContext.current).toPattern()
    val locale = LocalConfiguration.current.locales[0]
    // The formatter is kept across recompositions and rebuilt only when the pattern or the locale
    // changes.
    val yourFormat = remember(pattern, locale) {
        DateTimeFormatter.ofPattern(pattern, locale)
    }

    // Normalize whatever is stored for display
    val displayDob: String? = when (val raw = dateOfBirth.value.takeUnless { it.isBlank() }) {
        null -> null
        else -> runCatching {
            // If raw is ISO (yyyy-MM-dd), parse & format into the app format
            LocalDate.parse(raw).format(yourFormat)
        }.getOrElse {
            // Otherwise keep the raw value
            raw
        }
    }

    // The picker gets the same pattern string that the display formatter uses. Only the first
    // callback argument is forwarded, unchanged, in DateOfBirthChanged; the second is ignored. The
    // display step above handles both ISO and non-ISO stored values.
    DatePickerInputComponent(
        value = displayDob ?: "",
        errorText = null,
        label = getAppString("date_of_birth"),
        validationResult = dateOfBirth.inputValidationState.let {
            if (it == FieldValidationResult.Required) FieldValidationResult.Invalid("date_of_birth_required") else it
        },
        onValueChange = { date, _ -> onAction(VerificationScreenAction.DateOfBirthChanged(date)) },
        pattern = pattern,
        enabled = isEnabled
    )
}
