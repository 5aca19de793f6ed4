/*
 * Holds a keyboard height in Dp together with a visibility flag, compared by value.
 */
package unnamed

import androidx.compose.ui.unit.Dp

data class KeyboardHeightDpAndVisibility(
    val keyboardHeightDp: Dp,
    val keyboardVisibility: Boolean,
)
