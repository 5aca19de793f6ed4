/*
 * Two reusable composables that both draw WalletIcon in o60.colors.inverse100; the first ignores
 * its argument.
 */
package unnamed

import androidx.compose.runtime.Composable

object WalletComposables {
    val walletIconLambda: @Composable (pe2) -> Unit = {
        WalletIcon(o60.colors.inverse100)
    }
    val secondaryLambda: @Composable () -> Unit = { WalletIcon(o60.colors.inverse100) }
}
