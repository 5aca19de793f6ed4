/*
 * Builds an enter transition that scales a floating button up from 80% while it springs in from a
 * vertical offset given by the caller.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically

fun floatingButtonEnterTransition(scaleDuration: Int): EnterTransition {
    // The + runs both parts at once. Only the slide uses the low-bouncy spring with stiffness 500;
    // the scale keeps its default spec.
    return scaleIn(initialScale = 0.8f) + slideInVertically(
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioLowBouncy,
            stiffness = 500f
        ),
        initialOffsetY = { scaleDuration }
    )
}
