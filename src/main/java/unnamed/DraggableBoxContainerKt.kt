/*
 * Lays out a full-size constrained box for draggable content and picks which of four corner states
 * an item belongs to by comparing its offset with the container's midlines. closestCorner also
 * moves the item onto the chosen corner's offset.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

@Composable
fun DraggableBoxContainer(
    snapToCorner: Boolean,
    content: @Composable BoxWithConstraintsScope.(Modifier) -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        content(Modifier)
    }
}

fun closestCorner(
    item: DraggableItemState,
    constrainedHeight: Float,
    constrainedWidth: Float,
    bottomRight: DraggableItemState,
    bottomLeft: DraggableItemState,
    topRight: DraggableItemState,
    topLeft: DraggableItemState
): DraggableItemState {
    // The comparisons are strict, so an item exactly on a midline counts as top or left. For
    // example, with height 800, width 400 and offset (300, 500), 500 > 400 and 300 > 200 give
    // bottomRight.
    return if (item.offset.y > (constrainedHeight / 2.0f)) {
        if (item.offset.x > (constrainedWidth / 2.0f)) {
            item.offset = bottomRight.offset
            bottomRight
        } else {
            item.offset = bottomLeft.offset
            bottomLeft
        }
    } else {
        if (item.offset.x > (constrainedWidth / 2.0f)) {
            item.offset = topRight.offset
            topRight
        } else {
            item.offset = topLeft.offset
            topLeft
        }
    }
}

internal fun isPositionInBottomHalfOfTheScreen(item: DraggableItemState, constrainedHeight: Float): Boolean =
    item.offset.y > (constrainedHeight / 2.0f)
