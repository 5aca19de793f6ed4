/*
 * Shows and dismisses a tooltip on mouse hover. Pointer events are read in the main pass. A mouse
 * Enter shows the tooltip and a mouse Exit dismisses it, while touch and other pointer types are
 * ignored.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TooltipGestureHandler(
    private val state: TooltipState
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        coroutineScope {
            awaitPointerEventScope {
                // Runs until the enclosing coroutine is cancelled, handling one event per turn.
                while (true) {
                    val pointerEvent = awaitPointerEvent(PointerEventPass.Main)
                    if (pointerEvent.changes[0].type == PointerType.Mouse) {
                        if (pointerEvent.type == PointerEventType.Enter) {
                            // show suspends, so launching it leaves the loop free to receive the
                            // following Exit.
                            launch { state.show(MutatePriority.UserInput) }
                        } else if (pointerEvent.type == PointerEventType.Exit) {
                            state.dismiss()
                        }
                    }
                }
            }
        }
    }
}
