/*
 * Modifier helpers: topBorder draws a line of the given width and colour along the top edge, as
 * the lobby's bottom menu has.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun Modifier.topBorder(width: Dp, color: Color): Modifier = drawBehind {
    val strokeWidth = width.toPx()
    val y = strokeWidth / 2
    drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth)
}
