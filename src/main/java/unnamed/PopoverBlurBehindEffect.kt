/*
 * Dims the screen content behind a popover while it is open.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun PopoverBlurBehindEffect(isPopoverVisible: Boolean) {
    if (isPopoverVisible) Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)))
}
