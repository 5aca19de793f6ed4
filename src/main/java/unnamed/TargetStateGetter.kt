/*
 * Exposes a transition's target state as a function, reading it again on each call.
 */
package unnamed

import androidx.compose.animation.core.Transition

class TargetStateGetter(private val transition: Transition<DraggableItemState>) : () -> DraggableItemState {
    override fun invoke(): DraggableItemState = transition.targetState
}
