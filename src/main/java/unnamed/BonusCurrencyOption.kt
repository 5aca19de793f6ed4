/*
 * One of a bonus's amounts (Bonus.currencyOptions: award, rollover, rollover left) with its label,
 * in the bonus's currency: as a row (label and amount side by side) or a cell (label over amount).
 * A missing amount shows nothing.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private val optionLabels = listOf("bonus_award_amount", "bonus_rollover_amount", "bonus_rollover_left")

@Composable
fun BonusCurrencyOptionRow(bonus: Bonus, currencyOption: Int, currencyPosition: CurrencyPosition) {
    val amount = bonus.currencyOptions.getOrNull(currencyOption) ?: return
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(getAppString(optionLabels[currencyOption]), color = AppTheme.colors.fgSecondary, style = AppTheme.typography.bodySmall)
        TournamentAmount(amount, bonus.currencyCode, currencyPosition)
    }
}

@Composable
fun BonusCurrencyOptionCell(bonus: Bonus, currencyOption: Int, currencyPosition: CurrencyPosition) {
    val amount = bonus.currencyOptions.getOrNull(currencyOption) ?: return
    Column {
        Text(getAppString(optionLabels[currencyOption]), color = AppTheme.colors.fgSecondary, style = AppTheme.typography.bodySmall)
        TournamentAmount(amount, bonus.currencyCode, currencyPosition)
    }
}
