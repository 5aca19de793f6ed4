/*
 * Transition spec function that returns a default spring for every segment, whatever states it
 * moves between.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring

object SpringSpecProvider: (Transition.Segment<s45>) -> FiniteAnimationSpec<c1g> {
    override fun invoke(segment: Transition.Segment<s45>): FiniteAnimationSpec<c1g> = spring()
}
