/*
 * Builds animated Compose navigation. animatedComposable registers one route whose screens fade
 * over 400 ms while sliding vertically on a spring of stiffness 200. AnimatedNavGraph hosts a
 * NavHost that uses the same four transitions as defaults for any destination that sets none of
 * its own. Both functions build their specs fresh on each call, so the two copies must be edited
 * together to keep routes and host consistent. The host also springs its own size to fit changing
 * content, pinned to the bottom centre.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

fun animatedComposable(
    navGraphBuilder: NavGraphBuilder,
    route: String,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
)  {
    // Offset spring for the slide; IntOffset.VisibilityThreshold lets the spring settle once it is
    // within one pixel of its target.
    val springSpec: FiniteAnimationSpec<IntOffset> = spring(
        stiffness = 200.0.toFloat(),
        visibilityThreshold = IntOffset.VisibilityThreshold
    )
    // Alpha timing for the fades; the fade ends at 400 ms while the spring runs until it settles,
    // so the two halves of a transition need not finish together.
    val animationSpec: FiniteAnimationSpec<Float> = tween(
        durationMillis = 400
    )

    // Push and pop use identical specs, so going back looks the same as going forward rather than
    // reversing direction.
    navGraphBuilder.composable(
        route = route,
        enterTransition = {
            fadeIn(animationSpec = animationSpec) + slideInVertically(animationSpec = springSpec)
        },
        exitTransition = {
            fadeOut(animationSpec = animationSpec) + slideOutVertically(animationSpec = springSpec)
        },
        popEnterTransition = {
            fadeIn(animationSpec = animationSpec) + slideInVertically(animationSpec = springSpec)
        },
        popExitTransition = {
            fadeOut(animationSpec = animationSpec) + slideOutVertically(animationSpec = springSpec)
        },
        content = content
    )
}



@Composable
fun AnimatedNavGraph(
    navController: NavHostController,
    startDestination: String, // no default here
    builder: NavGraphBuilder.() -> Unit,
) {
    val springSpec: FiniteAnimationSpec<IntOffset> = spring(
        stiffness = 200.0.toFloat(),
        visibilityThreshold = IntOffset.VisibilityThreshold
    )
    val animationSpec: FiniteAnimationSpec<Float> = tween(
        durationMillis = 400
    )
    // Keyed on springSpec, so a new lambda is made only when that key no longer equals the
    // remembered one; animationSpec is captured from the composition that first created the
    // lambda.
    val enterTransition = remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition>(springSpec) {
        { fadeIn(animationSpec = animationSpec) + slideInVertically(animationSpec = springSpec) }
    }
    val exitTransition = remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition>(springSpec) {
        { fadeOut(animationSpec = animationSpec) + slideOutVertically(animationSpec = springSpec) }
    }
    val popEnterTransition = remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition>(springSpec) {
        { fadeIn(animationSpec = animationSpec) + slideInVertically(animationSpec = springSpec) }
    }
    val popExitTransition = remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition>(springSpec) {
        { fadeOut(animationSpec = animationSpec) + slideOutVertically(animationSpec = springSpec) }
    }
    // Size changes of the host animate on a stiffer spring (1500) than the slides, and
    // BottomCenter alignment keeps content anchored to the bottom edge while the bounds resize.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = Modifier.animateContentSize(spring(
            stiffness = 1500.0.toFloat(),
            visibilityThreshold = IntSize.VisibilityThreshold
        )),
        contentAlignment = Alignment.BottomCenter,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        builder = builder
    )
}
