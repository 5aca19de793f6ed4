/*
 * A tournament amount as the tournament screens show it: a prize with its currency on the side the
 * payment settings give, or points as a plain number; an empty ".00" is dropped.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import java.math.BigDecimal
import unnamed.EvalFormatOptions.CurrencyFormatOptions
import unnamed.EvalFormatOptions.CurrencyLabelFormatOptions

fun BigDecimal.toTournamentAmountString(): String =
    toFormattedCurrencyString(CurrencyFormatOptions(removeEmptyDecimalPart = true))

@Composable
fun TournamentAmount(
    prizeAmount: BigDecimal,
    currencyCode: String,
    currencyPosition: CurrencyPosition,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.fgPrimary,
    style: TextStyle = AppTheme.typography.labelMedium,
) {
    Text(
        text = prizeAmount.toFormattedCurrencyString(CurrencyLabelFormatOptions(currencyCode, currencyPosition, removeEmptyDecimalPart = true)),
        color = color,
        style = style,
        modifier = modifier,
    )
}
