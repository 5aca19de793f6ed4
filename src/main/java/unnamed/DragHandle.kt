/*
 * Draws a drag handle: a 48 by 5 dp bar, filled with the theme's active-container color and
 * clipped to its large shape, centered at the top of a full-width row that has small vertical
 * padding from the theme spacing.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val handleWidth = 48.dp

val handleHeight = 5.dp

@Composable
fun DragHandleComponent() {
  Row(
    modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.small),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top,
  ) {
    // The Box has no content; only its size and its background shape make it visible.
    Box(
      modifier =
        Modifier.width(handleWidth)
          .height(handleHeight)
          .background(AppTheme.colors.bgContainerActive, AppTheme.shapes.large),
    )
  }
}
