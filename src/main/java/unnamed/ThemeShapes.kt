/*
 * The app's corner shapes as screens read them through AppTheme.shapes, from small to full
 * (a pill).
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Immutable

@Immutable
data class ThemeShapes(
    val small: CornerBasedShape,
    val medium: CornerBasedShape,
    val large: CornerBasedShape,
    val extraLarge: CornerBasedShape,
    val full: CornerBasedShape,
)
