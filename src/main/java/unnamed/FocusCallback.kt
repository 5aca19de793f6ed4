/*
 * A function object that moves focus down or clears focus in Compose, depending on the type chosen
 * at construction.
 */
package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class FocusCallback(
    private val focusManager: FocusManager,
    private val type: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        // Types 0 and 1 cast the argument to da8 and move focus down. Any other type casts it to
        // eta and clears focus. A mismatched argument throws ClassCastException.
        when (type) {
            0 -> {
                p1 as da8
                focusManager.moveFocus(FocusDirection.Down)
            }

            1 -> {
                p1 as da8
                focusManager.moveFocus(FocusDirection.Down)
            }

            2 -> {
                p1 as eta
                focusManager.clearFocus()
            }

            else -> {
                p1 as eta
                focusManager.clearFocus()
            }
        }
    }
}
