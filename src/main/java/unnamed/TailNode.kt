/*
 * Marks a modifier node whose aggregate child-kind set is zero and records through
 * attachHasBeenRun whether it is currently attached.
 */
package unnamed

import androidx.compose.ui.Modifier

private class TailNode : Modifier.Node() {
    var attachHasBeenRun = false

    init {
        aggregateChildKindSet = 0
    }

    override fun onAttach() {
        attachHasBeenRun = true
    }

    override fun onDetach() {
        attachHasBeenRun = false
    }

    override fun toString() = "<tail>"
}
