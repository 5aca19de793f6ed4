/*
 * Turns a raw input event into per-pointer change records by pairing each pointer with what was
 * remembered about it from the previous event. Each call to produce reads the state left by the
 * previous call, so events must be fed in arrival order. The stored positions are in screen space
 * and are mapped into local space on every call. Calling clear forgets every pointer, so each
 * pointer's next event is treated as its first.
 */
package unnamed

import androidx.collection.LongSparseArray
import androidx.compose.ui.geometry.Offset

class PointerEventProducer {

    /**
     * Keyed by pointer id; only pointers whose last event was down have an entry.
     */
    private val pointerStates = LongSparseArray<PointerState>()

    class PointerState(
        val uptime: Long,
        val positionOnScreen: Offset,
        val down: Boolean,
    )

    fun clear() {
        pointerStates.clear()
    }

    fun produce(pointerInputEvent: PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        val pointers = LongSparseArray<PointerInputChange>(pointerInputEvent.pointers.size)
        repeat(pointerInputEvent.pointers.size) {
            val event = pointerInputEvent.pointers[it]
            val previousState = pointerStates[event.id.value]

            val previousTime: Long
            val previousPosition: Offset
            val previousDown: Boolean

            when (previousState) {
                // For a pointer with no stored entry, the previous values equal the current ones
                // with previousDown false, so a first down reads as a fresh press with zero
                // movement.
                null -> {
                    previousTime = event.uptime
                    previousPosition = event.position
                    previousDown = false
                }

                else -> {
                    previousTime = previousState.uptime
                    // The position is stored in screen space and converted now, so a layout that
                    // moved between events does not show up as pointer movement.
                    previousPosition = positionCalculator.screenToLocal(previousState.positionOnScreen)
                    previousDown = previousState.down
                }
            }

            pointers.put(
                event.id.value,
                PointerInputChange(
                    event.id,
                    event.uptime,
                    event.position,
                    event.down,
                    event.pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    false,
                    event.type,
                    event.historical,
                    event.scrollDelta,
                    event.scaleGestureFactor,
                    event.panGestureOffset,
                    event.originalEventPosition
                )
            )

            // An up or hover event drops the entry, so that pointer's next event takes the
            // no-history branch again.
            if (event.down) {
                pointerStates.put(
                    event.id.value,
                    PointerState(
                        event.uptime,
                        event.positionOnScreen,
                        event.down
                    )
                )
            } else {
                pointerStates.remove(event.id.value)
            }
        }
        return InternalPointerEvent(pointers, pointerInputEvent)
    }
}
