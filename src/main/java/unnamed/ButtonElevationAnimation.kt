/*
 * Moves a button's elevation toward a new target, snapping instantly when the button is disabled
 * and otherwise animating with both the interaction behind the old target and the new one.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

suspend fun ButtonElevationAnimation(animatable: Animatable<Dp, AnimationVector1D>, targetElevation: Dp, enabled: Boolean, elevations: ButtonElevation, interaction: Interaction?) {
    // Returns without work when the animation is already heading to this target, so repeated calls
    // don't restart it.
    if (animatable.targetValue != targetElevation) {
        if (!enabled) {
            // Disabled buttons skip the animation entirely.
            animatable.snapTo(targetElevation)
        } else {
            // Interaction that led to the elevation currently being targeted
            val targetInteraction: Interaction? = when (animatable.targetValue) {
                elevations.pressedElevation -> PressInteraction.Press(Offset.Zero)
                elevations.hoveredElevation -> nw6()
                elevations.focusedElevation -> ez5()
                else -> null
            }
            animatable.animateElevation(targetElevation, targetInteraction, interaction)
        }
    }
}
