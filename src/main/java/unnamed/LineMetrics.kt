/*
 * Mutable record of an item's line, its position in that line, and the line's largest main-axis
 * and cross-axis sizes; all four default to zero.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class LineMetrics(
    internal var lineIndex: Int = 0,
    internal var positionInLine: Int = 0,
    internal var maxMainAxisSize: Dp = 0.dp,
    internal var maxCrossAxisSize: Dp = 0.dp
) {
    /**
     * Replaces all four fields at once, so one instance can be reused.
     */
    internal fun update(
        lineIndex: Int,
        positionInLine: Int,
        maxMainAxisSize: Dp,
        maxCrossAxisSize: Dp
    ) {
        this.lineIndex = lineIndex
        this.positionInLine = positionInLine
        this.maxMainAxisSize = maxMainAxisSize
        this.maxCrossAxisSize = maxCrossAxisSize
    }
}
