/*
 * Measures a box layout in which all children share one area that is at least the incoming minimum
 * size and at least as large as the largest ordinary child. Each child is then placed with
 * placeInBox using alignment and the layout direction. Children flagged matchesParentSize never
 * enlarge the box: they are measured only after the other children, against constraints fixed to
 * the size found from those others. propagateMinConstraints decides whether children inherit the
 * incoming minimum or may shrink to zero. A single child takes a shorter path, and no children
 * yields an empty box of the minimum size.
 */
package unnamed

import kotlin.math.max

data class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean
) : MeasurePolicy {
    override fun LayoutDirectionSource.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val size = measurables.size

        // With no children the box takes the smallest allowed size and places nothing.
        if (size == 0) {
            return layout(
                constraints.minWidth,
                constraints.minHeight,
                placementBlock = {
                })
        }

        // Dropping the minimum lets children be smaller than the box: with a 100x100 minimum a
        // child may report 40x40 and be aligned inside it.
        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }

        if (size == 1) {
            val measurable = measurables[0]
            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable

            // A lone matchParentSize child is given exactly the minimum size, since no other child
            // defines the box.
            if (measurable.matchesParentSize) {
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = measurable.measure(
                    Constraints.fixed(
                        constraints.minWidth,
                        constraints.minHeight
                    )
                )
            } else {
                placeable = measurable.measure(contentConstraints)
                // For a 100x50 minimum and a child measured at 80x120, the box becomes 100x120.
                boxWidth = max(constraints.minWidth, placeable.width)
                boxHeight = max(constraints.minHeight, placeable.height)
            }
            return layout(boxWidth, boxHeight, placementBlock = {
                placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
            })
        } else {
            // Slots stay null until one of the two passes fills them, and the !! during placement
            // relies on every child being measured by one of the passes.
            val placeables = arrayOfNulls<Placeable>(size)
            // First measure non match parent size children to get the size of the Box.
            val boxWidth = IntRef()
            boxWidth.element = constraints.minWidth
            val boxHeight = IntRef()
            boxHeight.element = constraints.minHeight
            var hasMatchParentSizeChildren = false
            for (i in 0 until size) {
                val measurable = measurables[i]
                if (!measurable.matchesParentSize) {
                    val placeable = measurable.measure(contentConstraints)
                    placeables[i] = placeable
                    boxWidth.element = max(boxWidth.element, placeable.width)
                    boxHeight.element = max(boxHeight.element, placeable.height)
                } else {
                    hasMatchParentSizeChildren = true
                }
            }
            // Then measure match parent size children against the size found above.
            if (hasMatchParentSizeChildren) {
                // Example: ordinary children of 60x40 and 30x90 with a zero minimum give a 60x90
                // box, so matchParentSize children are measured at exactly 60x90; a dimension
                // equal to Int.MAX_VALUE stays the maximum but uses 0 as the minimum.
                val matchParentSizeConstraints = Constraints(
                    minWidth = if (boxWidth.element != Int.MAX_VALUE) boxWidth.element else 0,
                    minHeight = if (boxHeight.element != Int.MAX_VALUE) boxHeight.element else 0,
                    maxWidth = boxWidth.element,
                    maxHeight = boxHeight.element
                )
                for (i in 0 until size) {
                    val measurable = measurables[i]
                    if (measurable.matchesParentSize) {
                        placeables[i] = measurable.measure(matchParentSizeConstraints)
                    }
                }
            }
            return layout(
                boxWidth.element,
                boxHeight.element,
                placementBlock = {
                    for (i in 0 until size) {
                        // Placement reads the final box size, so every child is aligned within the
                        // same area whether it was measured in the first pass or the second.
                        val placeable = placeables[i]!!
                        val measurable = measurables[i]
                        placeInBox(
                            placeable,
                            measurable,
                            layoutDirection,
                            boxWidth.element,
                            boxHeight.element,
                            alignment
                        )
                    }
                })
        }
    }
}
