/*
 * Style values of the crypto deposit screen: the side of the QR code.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class CryptoDepositStyle(
    val qrCodeSize: Dp,
)
