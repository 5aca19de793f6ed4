/*
 * Renders a self-exclusion screen in Compose and sends every user action back to a view model as a
 * SelfExclusionAction. State flows one way: the view model's state is collected, passed to a
 * stateless body, and split across a scrollable column, a confirmation dialog, an error popover
 * and a loading overlay. Choosing a period sends PeriodSelected, and the main button sends
 * PrimaryButtonClick. The dialog appears only while state.showConfirmPopover is true, so its
 * confirm and close actions depend on the view model setting that flag. Period labels and warning
 * bullets are built from localized strings, and untranslated warning keys are dropped.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun SelfExclusionScreen(viewModel: SelfExclusionViewModel) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // and each new state recomposes the body below.
    val state by viewModel.state().collectAsStateWithLifecycle()
    
    // The body takes plain state and a callback instead of the view model, which lets the preview
    // at the end drive it with a hand-built state.
    SelfExclusionUIImpl(
        state = state,
        onAction = viewModel::onAction
    )
}

@Composable
private fun SelfExclusionUIImpl(state: SelfExclusionUiState, onAction: (SelfExclusionAction) -> Unit) {
    // Box draws its children in order, so the blur, error popover and loading overlay placed after
    // the column sit above it.
    Box(
        modifier = Modifier
            .background(AppTheme.colors.bgPage)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Main column content
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppTheme.spacing.extraLarge),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            TitleComponent(
                title = getAppString("account_self_exclusion_title")
            )
            InfoCard()

            Text(
                text = getAppString("account_self_exclusion_secondary_title"),
                style = AppTheme.typography.bodyLarge,
                modifier = Modifier.padding(bottom = AppTheme.spacing.medium)
            )

            // Selection is not kept locally. Tapping a period only sends PeriodSelected, and the
            // radio buttons change once the view model emits a state with the new selectedPeriod.
            PeriodSelectionUI(
                periods = state.periodList,
                selectedPeriod = state.selectedPeriod,
                onSelect = { onAction(SelfExclusionAction.PeriodSelected(it)) }
            )

            Spacer(Modifier.weight(1f))

            PrimaryButtonComponent(
                text = getAppString("apps_confirm_self_exclusion"),
                onClick = { onAction(SelfExclusionAction.PrimaryButtonClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.spacing.medium)
            )
        }
        // The flag is passed on every recomposition, true or false, so the blur effect sees the
        // popover both opening and closing.
        PopoverBlurBehindEffect(state.showConfirmPopover)
        if (state.showConfirmPopover) {
            // Back press, a tap outside and the close button all end in the same Close action.
            ConfirmExclusionPopover(
                selectedPeriod = state.selectedPeriod,
                onConfirm = { onAction(SelfExclusionAction.ConfirmButtonClick) },
                onDismiss = { onAction(SelfExclusionAction.Close) }
            )
        }
        // The approve button and a scrim tap both send DismissError, and the popover stays up
        // until the view model clears state.error.
        state.error?.let { UpdatedError(it) { onAction(SelfExclusionAction.DismissError) } }
        // This is drawn last in the Box, so it covers the content and the error popover while
        // showLoading is true.
        if (state.showLoading) { LoadingIndicator(isFullScreen = true) }
    }
}

@Composable
private fun InfoCard() {
    // The warning toast omits the elevation argument, so it uses the component's default, unlike
    // the zero elevation used inside the dialog.
    ToastComponent(
        modifier = Modifier.fillMaxWidth(),
        type = ToastType.Warning,
        title = getAppString("account_self_exclusion_warning_title"),
        message = getAppString("account_self_exclusion_warning_text"),
    )


}

@Composable
fun PeriodSelectionUI(
    periods: List<SelfExclusionPeriod>,
    selectedPeriod: SelfExclusionPeriod,
    onSelect: (SelfExclusionPeriod) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row is matched to the selection by equality, so only one radio is on when periods
        // holds no duplicates. Tapping the row or the radio itself calls onSelect with the same
        // period.
        periods.forEach { period ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable ({ onSelect(period) }),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically
            ) {

                RadioButtonComponent(selected = selectedPeriod==period, onClick = {onSelect.invoke(period) },)
                Text(text = getPeriodName(period), style = AppTheme.typography.bodyLarge)
            }
        }
    }
}


@Composable
private fun ConfirmExclusionPopover(
    selectedPeriod: SelfExclusionPeriod,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
        content = {
            Column(verticalArrangement = Arrangement.Top) {
                ConfirmationPopUpTitle(selectedPeriod)
                Spacer(Modifier.height(AppTheme.spacing.medium))

                ConfirmationWarning(Modifier.fillMaxWidth())
                Spacer(Modifier.height(AppTheme.spacing.medium))

                ConfirmationWarningList(selectedPeriod)
                Spacer(Modifier.height(AppTheme.spacing.medium))

                ConfirmationButtons(
                    onConfirm = onConfirm,
                    onClose = onDismiss,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    )
}


@Composable
private fun ConfirmationPopUpTitle(selectedPeriod: SelfExclusionPeriod) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.Start
    ) {
        // The template's placeholder is filled with the period label; for example, a 48-hour
        // period gives "2 days". String.format uses the default locale.
        Text(
            text = String.format(getAppString("apps_self_exclude_for"), getPeriodName(selectedPeriod)),
            style = AppTheme.typography.titleLarge,
        )
        Text(
            text =  getAppString("self_exclude_confirmation_secondary_text"),
            style = AppTheme.typography.bodyMedium
        )
    }
}

@Composable
private fun ConfirmationWarning(modifier: Modifier) {
    // With a null title and zero elevation, the toast inside the dialog shows only the message and
    // sits flat in the column.
    ToastComponent(
        modifier = modifier,
        type = ToastType.Warning,
        title = null,
        message =  getAppString("self_exclusion_confirmation_warning"),
        elevation = 0.dp,
    )
}

@Composable
private fun ConfirmationWarningList(selectedPeriod: SelfExclusionPeriod) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getAppString("self_exclusion_restrictions_warning_title"),
            style = AppTheme.typography.labelMedium
        )

        // Each restriction goes through sanitizeWarningString, so a key without a translation
        // yields an empty string and WarningEntry draws no bullet for it.
        WarningEntry(sanitizeWarningString("self_exclusion_restriction_1"))
        WarningEntry(sanitizeWarningString("self_exclusion_restriction_2"))
        WarningEntry(sanitizeWarningString("self_exclusion_restriction_3"))
        WarningEntry(sanitizeWarningString("self_exclusion_restriction_4"))
        // The template is sanitized before formatting. If it has no translation, String.format on
        // the empty string returns an empty string, and this bullet is skipped as well.
        WarningEntry(String.format(sanitizeWarningString("apps_self_exclusion_restriction_valid_for"), getPeriodName(selectedPeriod)))
    }
}

// Returns an empty string when the key has no translation (the key itself comes back)
@Composable
private fun sanitizeWarningString(warning: String): String {
    // A result equal to the key is treated as untranslated, so a real translation that happens to
    // match its key is also dropped.
    return (getAppString(warning).takeIf { it!=warning } ?: "")
}

@Composable
private fun WarningEntry(text: String) {
    // Blank text, such as from a missing translation, is skipped entirely instead of being drawn
    // as a lone bullet.
    if (text.isNotBlank()) {
        Text(
            text = "• $text",
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.bodyMedium
        )
    }
}

@Composable
private fun ConfirmationButtons(
    modifier: Modifier,
    onConfirm: () -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        PrimaryButtonComponent(
            text = getAppString("confirm_self_exclusion"),
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth(),
        )
        SecondaryButtonComponent(
            text = getAppString("close"),
            onClick = onClose,
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyle.Outlined
        )
    }
}




@Composable
private fun UpdatedError(
    e: Throwable,
    onDismiss: () -> Unit
) {
    // The throwable's message is passed as it is and may be null, for example for an exception
    // created without a message.
    PopoverComponent(
        header = getAppString("error"),
        text = e.message,
        actionRightText = getAppString("close"),
        onActionRightClick = onDismiss,
        closeByOutsideClick = true,
        onClose = onDismiss
    )
}


@Composable
private fun getPeriodName(period: SelfExclusionPeriod): String {
    // Periods up to 24 hours are shown in hours, and longer ones in whole days by integer
    // division. So 24 gives 24 hours, 72 gives 3 days, and 36 gives 1 because the remainder is
    // dropped.
    return if (period.hours<=24) {
        "${period.hours} ${getAppString("hours")}"
    } else {
        "${period.hours / 24} ${getAppString("days")}"
    }


}


@Composable
private fun SelfExclusionScreenPreviewBody() {
    // Only selectedPeriod is set, so every other field keeps its SelfExclusionUiState default, and
    // all actions are ignored.
    val state = SelfExclusionUiState(selectedPeriod = SelfExclusionPeriod.ONE_YEAR)
    SelfExclusionUIImpl(state) { /* no-op for preview */ }
}
