/*
 * The deposit amount page's content: DepositEnterAmountScreen for the view model's state and,
 * once the status check has ended, a popover with the deposit's outcome that closes through
 * dismissPopover. The quick amounts above the keypad are chips that set the amount.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.pelvevan.domain.models.deposit.DepositPaymentMethod

/**
 * The popover text comes from this page's arguments: args.name is its description, and no other
 * field of args is read here. onAction goes to the screen unchanged.
 */
@Composable
internal fun EnterAmountForDeposit(
    args: DepositPaymentMethod,
    viewModel: DepositEnterAmountViewModel,
    onAction: (DepositEnterAmountEvent) -> Unit,
) {
    TG_Theme {
        // collectAsState recomposes this content on every new view model state, and that includes
        // the state whose event field turns the popover on or off.
        val state by viewModel.state().collectAsState()
        DepositEnterAmountScreen(state = state, onEvent = onAction)
        // The popover shows while state.event is non-null, and both ways of closing it call
        // dismissPopover. Because the when below is an expression with no else branch, each new
        // DepositStatusEvent subtype needs its own title key here before this compiles.
        state.event?.let { event ->
            val titleKey = when (event) {
                is DepositStatusEvent.Confirmed -> "deposit_success"
                is DepositStatusEvent.Failed -> "deposit_failed"
                is DepositStatusEvent.Unverified -> "deposit_unverified"
            }
            PopoverComponent(
                title = getAppString(titleKey),
                description = args.name,
                buttonText = getAppString("close"),
                onDismiss = viewModel::dismissPopover,
                onConfirm = viewModel::dismissPopover,
            )
        }
    }
}

/**
 * A chip counts as selected only when selectedKey equals the suggestion's plain decimal text. For
 * example, 50 matches "50" but not "50.00". Tapping that chip sends AmountChanged("50"). A null
 * selectedKey selects no chip.
 */
@Composable
fun QuickAmountSelectionUpdate(
    amountSuggestions: List<Int>,
    selectedKey: String?,
    onEvent: (DepositEnterAmountEvent) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
        // An empty suggestion list leaves the row empty.
        amountSuggestions.forEach { suggestion ->
            FilterChip(
                selected = selectedKey == suggestion.toString(),
                onClick = { onEvent(DepositEnterAmountEvent.AmountChanged(suggestion.toString())) },
                label = { Text(suggestion.toString()) },
            )
        }
    }
}
