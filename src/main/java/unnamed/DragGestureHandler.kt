/*
 * Connects a drag gesture detector to start, drag and end callbacks that all receive the same
 * MutableState holder for the dragged item, so whatever one of them writes to it the others see.
 * Only the end callback also gets the container height and width and the four corner states.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class DragGestureHandler(
    private val draggedItem: MutableState<DraggableItemState>,
    private val dragStartItem: MutableState<DraggableItemState>,
    private val containerHeight: FloatState,
    private val containerWidth: FloatState,
    private val topLeft: MutableState<DraggableItemState>,
    private val topRight: MutableState<DraggableItemState>,
    private val bottomLeft: MutableState<DraggableItemState>,
    private val bottomRight: MutableState<DraggableItemState>
) : PointerInputEventHandler {

    /**
     * detectDragGestures suspends here and keeps handling gestures until the pointer input
     * coroutine is cancelled.
     */
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = DragStartHandler(draggedItem, dragStartItem, 0),
            onDragEnd = DeferredActionCallback(
                draggedItem,
                containerHeight,
                containerWidth,
                topLeft,
                topRight,
                bottomLeft,
                bottomRight
            ),
            onDrag = DragHandler(draggedItem, 4)
        )
    }
}
