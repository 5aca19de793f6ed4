/*
 * Sizes used by the deposit and withdrawal screens: a payment method tile, the phone code selector and
 * the vertical divider between amount fields.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class DepositStyle(
    val paymentMethodItemWidth: Dp,
    val phoneCodeSelectionWidth: Dp,
    val verticalDividerHeight: Dp,
)
