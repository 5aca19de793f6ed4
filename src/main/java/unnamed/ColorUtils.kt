/*
 * Colour helper for components whose colour parameters default to Color.Unspecified: the caller's
 * colour when it gave one, otherwise the theme default.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

fun takeIfNotUnspecified(color: Color, default: Color): Color = if (color.isSpecified) color else default
