/*
 * Style values for a transparent button with a border; no screen in the tree reads a member of it
 * yet, so it only holds the place that AppTheme.transparentButtonWithBorderStyle gives it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class TransparentButtonWithBorderStyle
