/*
 * Renders a full-width row with two labelled switches, one for hiding zero balances and one for
 * hiding amounts, each given half of the width by equal weights. The composables hold no state:
 * they show the flags passed in and forward each toggle to the caller's callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun BalanceOverviewFilterRow(
    modifier: Modifier = Modifier,
    hideZeroBalance: Boolean,
    hideAmounts: Boolean,
    onHideZeroBalanceChange: (Boolean) -> Unit,
    onHideAmountsChange: (Boolean) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgPage)
    ) {
        BalanceOverviewToggle(
            label = getAppString("hide_zero_balance"),
            checked = hideZeroBalance,
            onCheckedChange = onHideZeroBalanceChange,
            modifier = Modifier.weight(1f)
        )

        // End alignment packs this label and switch against the right edge, mirroring the first
        // toggle, which packs against the left.
        BalanceOverviewToggle(
            label = getAppString("hide_amounts"),
            checked = hideAmounts,
            onCheckedChange = onHideAmountsChange,
            horizontalAlignment = Alignment.End,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
private fun BalanceOverviewToggle(
    modifier: Modifier,
    label: String,
    checked: Boolean,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    onCheckedChange: (Boolean) -> Unit,
) {
    // spacedBy with an alignment keeps the children together at that edge whenever they don't fill
    // the row, instead of spreading them apart.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.spacing.small,
            horizontalAlignment
        ),
        modifier = modifier.fillMaxWidth()
    ) {
        // weight with fill = false lets the label shrink to leave room for the switch without
        // stretching past its text; a long label wraps to two lines and then ends in an ellipsis.
        Text(
            text = label,
            style = AppTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.weight(1f, fill = false)
        )

        SwitchComponent(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}
