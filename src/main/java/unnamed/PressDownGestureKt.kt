/*
 * Adds a pointer gesture detector that reports each first press position and, optionally, waits
 * for that pointer's release; passing false to awaitFirstDown accepts downs already consumed
 * elsewhere.
 */
package unnamed

/**
 * Reports the position of each first down to [onPress] and, when [onRelease] is given,
 * calls it once that pointer is no longer pressed.
 */
suspend fun PointerInputScope.detectPressDownGesture(
    onPress: PressPositionHandler,
    onRelease: (() -> Unit)? = null
) {
    awaitEachGesture {
        val down = awaitFirstDown(false)
        onPress.onEvent(down.position)
        if (onRelease != null) {
            var event = awaitPointerEvent()
            // Only the original pointer id counts, so other fingers that stay pressed do not delay
            // onRelease.
            while (event.changes.any { it.id == down.id && it.pressed }) {
                event = awaitPointerEvent()
            }
            onRelease()
        }
    }
}
