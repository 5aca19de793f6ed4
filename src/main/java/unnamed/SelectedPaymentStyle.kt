/*
 * Holds image sizes for a selected payment style, plus a width for an empty image.
 */
package unnamed

import androidx.compose.ui.unit.Dp

data class SelectedPaymentStyle(
    val imageWidth: Dp,
    val emptyImageWidth: Dp,
    val imageHeight: Dp
)
