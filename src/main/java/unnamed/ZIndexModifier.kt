/*
 * Measures the single child with the incoming constraints, reports the child's own size as its
 * size, and places the child at the top-left corner with the node's current zIndex as its drawing
 * order.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * Layout node that places its content at the origin using the current [zIndex].
 */
class ZIndexModifier(
    var zIndex: Float
) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            // zIndex is read each time placement runs, so changing the var takes effect only when
            // placement runs again.
            placeable.place(x = 0, y = 0, zIndex = zIndex)
        }
    }

    override fun toString(): String = "ZIndexModifier(zIndex=$zIndex)"
}
