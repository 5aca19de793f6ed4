/*
 * The slide and fade animations ScreenTransitions builds from: slideIn(direction) brings a screen
 * in from that side, slideOut(direction) takes it out towards that side, both over the full
 * width or height, with Compose's default tween as the spec.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

enum class SlideDirection {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
}

fun <T> transitionSpec(): FiniteAnimationSpec<T> = tween()

fun slideIn(direction: SlideDirection): EnterTransition {
    val spec = transitionSpec<IntOffset>()
    return when (direction) {
        SlideDirection.RIGHT -> slideInHorizontally(spec) { width -> width }
        SlideDirection.LEFT -> slideInHorizontally(spec) { width -> -width }
        SlideDirection.BOTTOM -> slideInVertically(spec) { height -> height }
        SlideDirection.TOP -> slideInVertically(spec) { height -> -height }
    }
}

fun slideOut(direction: SlideDirection): ExitTransition {
    val spec = transitionSpec<IntOffset>()
    return when (direction) {
        SlideDirection.RIGHT -> slideOutHorizontally(spec) { width -> width }
        SlideDirection.LEFT -> slideOutHorizontally(spec) { width -> -width }
        SlideDirection.BOTTOM -> slideOutVertically(spec) { height -> height }
        SlideDirection.TOP -> slideOutVertically(spec) { height -> -height }
    }
}
