/*
 * Exposes a transition's current segment as a function, reading it again on every call.
 */
package unnamed

import androidx.compose.animation.core.Transition

class SegmentGetter(private val transition: Transition<DraggableItemState>) : () -> Transition.Segment<DraggableItemState> {
    override fun invoke(): Transition.Segment<DraggableItemState> = transition.segment
}
