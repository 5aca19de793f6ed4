/*
 * Holds a border's width in Dp and its Brush, with data-class equality.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

data class BorderStroke(
    val width: Dp,
    val brush: Brush
)
