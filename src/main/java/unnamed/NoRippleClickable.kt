/*
 * A clickable modifier without the touch ripple, for rows, icons and texts that react to a tap
 * without looking like buttons.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
