/*
 * Shows a drawable resource (an id from Drawables) as an icon of the given size. Without a tint
 * the drawable keeps its own colours.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun IconComponent(
    modifier: Modifier = Modifier,
    icon: Int,
    size: Dp = AppTheme.dimension.iconMedium,
    tint: Color = Color.Unspecified,
) {
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = modifier.size(size),
        tint = tint,
    )
}
