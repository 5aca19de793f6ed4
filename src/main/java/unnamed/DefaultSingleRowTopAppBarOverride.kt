/*
 * Draws a single-row top app bar whose background color and drag behaviour follow an optional
 * scroll behavior. The container color comes from the scroll state's overlapped fraction, is
 * remembered as derived state, and is animated before being painted behind the bar. Layout of the
 * icons, title, subtitle and actions is handed to TopAppBarLayout, which reads the current offset
 * through a ScrolledOffset lambda.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

/**
 * Default [SingleRowTopAppBarOverride] that lays out a single-row top app bar.
 */
object DefaultSingleRowTopAppBarOverride : SingleRowTopAppBarOverride {
   @Composable
   override fun SingleRowTopAppBar(params: AppBarParams) {
      // The expanded height has to be specified (not NaN) and finite.
      if (params.expandedHeight.value.isNaN() || params.expandedHeight.value.isInfinite())
         throwIllegalArgumentException("The expandedHeight is expected to be specified and finite")
      else with(params) {
         // These local copies let the compiler smart-cast scrollBehavior to non-null in the drag
         // branch, and they act as stable remember keys.
         val colors = colors
         val scrollBehavior = scrollBehavior
         // The derived state is recreated only when colors or scrollBehavior change. Between those
         // changes it recomputes whenever the overlapped fraction changes, and it notifies readers
         // only when the chosen color differs.
         val container = remember(colors, scrollBehavior) { derivedStateOf(ContainerColorProvider(params = params)) }
         // Switches between the two container colors are animated with the default effects motion
         // spec instead of jumping.
         val containerColor by animateColorAsState(container.value, MotionSchemeKeyTokens.DefaultEffects.value())
         val appBarDragModifier = when {
            scrollBehavior == null || scrollBehavior.isPinned -> Modifier
            else -> {
               // A drag delta of 12 px adds 12 to heightOffset. On release, settleAppBar gets the
               // velocity and flings or snaps the bar using the behavior's own specs.
               Modifier.draggable(
                  state = rememberDraggableState { delta -> scrollBehavior.state.heightOffset += delta },
                  orientation = Orientation.Vertical,
                  enabled = true,
                  onDragStopped = { settleAppBar(
                     scrollBehavior.state,
                     it,
                     scrollBehavior.flingAnimationSpec,
                     scrollBehavior.snapAnimationSpec
                  ) }
               )
            }
         }
         // Reading the color inside drawBehind means the color animation only triggers redraws.
         // The traversal group keeps the bar's children together in accessibility order.
         Box(
            modifier = modifier
               .then(appBarDragModifier)
               .drawBehind { drawRect(color = containerColor) }
               .semantics { isTraversalGroup = true }
               .pointerInput(Unit) { },
            contentAlignment = Alignment.TopStart
         ) {
            // The offset lambda reads heightOffset each time it is called and yields 0 when there
            // is no scroll behavior.
            TopAppBarLayout(
               Modifier.windowInsetsPadding(windowInsets)
                  .clipToBounds()
                  .adjustHeightOffsetLimit(scrollBehavior),
               remember(params) { ScrolledOffset { scrollBehavior?.state?.heightOffset ?: 0F } },
               colors.navigationIconContentColor,
               colors.titleContentColor,
               colors.subtitleContentColor,
               colors.actionIconContentColor,
               title,
               titleTextStyle,
               subtitle,
               subtitleTextStyle,
               { 1F },
               Arrangement.Center,
               titleHorizontalAlignment,
               0,
               false,
               navigationIcon,
               @Composable {
                  Row(
                     horizontalArrangement = Arrangement.End,
                     verticalAlignment = Alignment.CenterVertically,
                     content = actions
                  )
               },
               expandedHeight
            )
         }
      }
   }

   /**
    * The overlapped fraction maps to all or nothing: 0.5 gives containerColor(1F), while 0.005 or
    * a missing scroll behavior gives containerColor(0F), so intermediate fractions never blend
    * here.
    */
   private class ContainerColorProvider(private val params: AppBarParams): Function0<Color> {
      override fun invoke(): Color = params.run {
         val value = scrollBehavior?.state?.overlappedFraction ?: 0F
         colors.containerColor(if (value > 0.01F) 1F else 0F)
      }
   }
}
