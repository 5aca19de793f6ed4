/*
 * Draws a translucent black bar across the full width, with a back button at the start and up to
 * three optional action buttons grouped at the end. Each button passes its click straight to the
 * matching callback. The outer row uses SpaceBetween, so its two children are pushed to opposite
 * edges. Only the first action's flag must be given; the second and third are hidden by default
 * and have no-op handlers.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun PreviewTopBar(
    modifier: Modifier = Modifier,
    showFirstAction: Boolean,
    showSecondAction: Boolean = false,
    showThirdAction: Boolean = false,
    onBack: () -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit = {},
    onThirdAction: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Black.copy(alpha = 0.5f)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A hidden action is left out of composition entirely, so the buttons still shown sit
            // next to each other with no gap.
            if (showFirstAction) {
                IconButton(onClick = onFirstAction) {
                }
            }
            if (showSecondAction) {
                IconButton(onClick = onSecondAction) {
                }
            }
            if (showThirdAction) {
                IconButton(onClick = onThirdAction) {
                }
            }
        }
    }
}
