/*
 * Snaps a dragged item to the top or bottom target, chosen only by which vertical half of the
 * container it sits in, copies that target's offset onto the item and publishes the target in
 * result. When snapToCorner is false, nothing changes.
 */
package unnamed

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState

suspend fun snapDraggedItem(
    snapToCorner: Boolean,
    draggedItem: MutableState<DraggableItemState>,
    containerHeight: FloatState,
    bottomTarget: MutableState<DraggableItemState>,
    topTarget: MutableState<DraggableItemState>,
    result: MutableState<DraggableItemState>
) {
    if (snapToCorner) {
        val target = if (isPositionInBottomHalfOfTheScreen(draggedItem.value, containerHeight.floatValue)) {
            draggedItem.value.offset = bottomTarget.value.offset
            bottomTarget.value
        } else {
            draggedItem.value.offset = topTarget.value.offset
            topTarget.value
        }
        result.value = target
    }
}
