/*
 * Modifier node that passes every focus state change to its callback; because the callback is a
 * var, it can be replaced on an existing node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

class FocusEventNode(
    var onFocusEvent: (FocusState) -> Unit
) : Modifier.Node(), FocusEventModifierNode {
    override fun onFocusEvent(focusState: FocusState) {
        onFocusEvent.invoke(focusState)
    }
}
