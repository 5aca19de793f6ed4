/*
 * Holds five elevation values for a button and turns the enabled flag and the latest interaction
 * into an animated shadow elevation. shadowElevation keeps a remembered interaction list that is
 * handed to a collector launched per interaction source. It picks a target elevation from the last
 * entry in that list and starts an animation toward the target whenever the target changes. equals
 * and hashCode cover all five values, so instances with equal fields compare equal.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction

@Immutable
class ButtonElevation(
    val defaultElevation: Dp,
    val pressedElevation: Dp,
    val focusedElevation: Dp,
    val hoveredElevation: Dp,
    val disabledElevation: Dp
) {
    
    @Composable
    internal fun shadowElevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp> {
        // The list survives recomposition and is a snapshot state list, so reading it below
        // recomposes this function when the collector changes it.
        val interactions = remember { mutableStateListOf<Interaction>() }
        LaunchedEffect(interactionSource) {
            ElevationCollector(interactionSource, interactions)
        }
        
        val interaction = interactions.lastOrNull()
        
        // Disabled overrides everything; otherwise only the most recent interaction counts, so a
        // hover that follows a press selects hoveredElevation.
        val target = when {
            !enabled -> disabledElevation
            interaction is PressInteraction.Press -> pressedElevation  
            interaction is HoverInteraction.Enter -> hoveredElevation 
            interaction is FocusInteraction.Focus -> focusedElevation
            else -> defaultElevation
        }
        
        // Created once with the first target; later targets reach it only through the animation
        // effect below and never by re-creating it.
        val animatable = remember {
            Animatable(target, Dp.VectorConverter)
        }
        
        // Keyed on target, so a change cancels the running animation coroutine and starts a new
        // one toward the new value.
        LaunchedEffect(target) {
            ButtonElevationAnimation(animatable, target, enabled, this@ButtonElevation, interaction)
        }
        
        return animatable.asState()
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonElevation) return false
        
        if (defaultElevation != other.defaultElevation) return false
        if (pressedElevation != other.pressedElevation) return false
        if (focusedElevation != other.focusedElevation) return false
        if (hoveredElevation != other.hoveredElevation) return false
        if (disabledElevation != other.disabledElevation) return false
        
        return true
    }
    
    /**
     * Combines the same five fields that equals compares with the 31 multiplier, which keeps the
     * hash consistent with equality.
     */
    override fun hashCode(): Int {
        var result = defaultElevation.hashCode()
        result = 31 * result + pressedElevation.hashCode()
        result = 31 * result + focusedElevation.hashCode()
        result = 31 * result + hoveredElevation.hashCode()
        result = 31 * result + disabledElevation.hashCode()
        return result
    }
}
