/*
 * Layout modifier node that enlarges its content to at least the minimum interactive size read
 * from a composition local, and centers the content in the added space. Measuring reads that
 * local, measures the child with unchanged constraints and widens each dimension if needed. It
 * then reports the content's left and top offsets as alignment lines and places the child through
 * the centering action.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import kotlin.math.roundToInt

/**
 * The minimum interactive component size node.
 *
 * Enlarges the measured size of its content to the minimum interactive component size and
 * reports, through alignment lines, how far the original content is offset inside it.
 */
internal class MinimumInteractiveNode : Modifier.Node(), CompositionLocalConsumerModifierNode, LayoutModifierNode {
    private var alignmentLines: MutableMap<AlignmentLine, Int>? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val minimumSize =
            currentValueOf(LocalMinimumInteractiveComponentSize)
                .coerceAtLeast(0f.dp)
        val placeable = measurable.measure(constraints)
        // The minimum applies only while the node is attached and the size is specified and
        // positive; otherwise the content size passes through unchanged.
        val applyMinSize = isAttached && minimumSize.isSpecified && minimumSize > 0.dp
        val minimumSizePixels = if (minimumSize.isSpecified) minimumSize.roundToPx() else 0

        val width = if (applyMinSize) {
            placeable.width.coerceAtLeast(minimumSizePixels)
        } else {
            placeable.width
        }

        val height = if (applyMinSize) {
            placeable.height.coerceAtLeast(minimumSizePixels)
        } else {
            placeable.height
        }

        if (applyMinSize) {
            // The map is created on first use and kept in the field, so later measure passes write
            // into the same instance.
            alignmentLines = alignmentLines ?: LinkedHashMap(2)
            // The offset is half the shortfall, rounded and never negative: a 48px minimum with
            // 30px width gives 9, and a 60px width gives 0.
            alignmentLines?.put(
                MinimumInteractiveLeftAlignmentLine,
                ((minimumSizePixels - placeable.width) / 2f).roundToInt().coerceAtLeast(0),
            )
            alignmentLines?.put(
                MinimumInteractiveTopAlignmentLine,
                ((minimumSizePixels - placeable.height) / 2f).roundToInt().coerceAtLeast(0),
            )
        } else {
            alignmentLines = null
        }
        return layout(width, height, alignmentLines.orEmpty(), PlaceCenteredAction(width, placeable, height))
    }
}
