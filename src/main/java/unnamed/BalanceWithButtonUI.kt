/*
 * The signed-in main menu's balance: the selected currency's amount with its code on the side the
 * config names (a dash until the balance is known); a tap on it refreshes, and the bonuses button
 * opens the player's bonuses when the menu shows account parts.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun BalanceWithButtonUI(
    balanceState: BalanceState?,
    currencyPosition: CurrencyPosition,
    menuStructure: MainMenuStructure?,
    onBonusClick: () -> Unit,
    onRefreshClick: () -> Unit,
) {
    val item = (balanceState as? BalanceState.Loaded)?.selectedBalance?.currencyItem
    val amount = item?.balance?.toPlainString()
    val text = when {
        item == null || amount == null -> "-"
        currencyPosition == CurrencyPosition.START -> "${item.type.iso} $amount".trim()
        else -> "$amount ${item.type.iso}".trim()
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.setTagAndId("balance").clickable(onClick = onRefreshClick),
            style = AppTheme.typography.headlineSmall,
            color = AppTheme.colors.fgPrimary,
        )
        if (menuStructure?.accountBalanceVisible == true) {
            SecondaryButtonComponent(text = getAppString("bonuses"), onClick = onBonusClick)
        }
    }
}
