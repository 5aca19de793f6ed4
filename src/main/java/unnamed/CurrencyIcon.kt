/*
 * The icon of a currency next to an amount, and the icon resource of each currency type (a plain
 * placeholder until the art exists).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

val Currency.AccountType.iconRes: Int
    get() = R.drawable.ic_currency

@Composable
fun CurrencyIcon(
    modifier: Modifier = Modifier,
    currencyIcon: Int = Currency.AccountType.UNKNOWN.iconRes,
    size: Dp = AppTheme.dimension.iconSmall,
) {
    IconComponent(modifier = modifier, icon = currencyIcon, size = size)
}
