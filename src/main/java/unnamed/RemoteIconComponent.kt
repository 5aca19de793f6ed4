/*
 * An icon loaded from a URL, showing the placeholder drawable while it loads or when it cannot be
 * loaded; tint colours it like IconComponent.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage

@Composable
fun IconComponent(
    url: String,
    placeholder: Int,
    modifier: Modifier = Modifier,
    size: Dp = AppTheme.dimension.iconMedium,
    tint: Color = Color.Unspecified,
) {
    val placeholderPainter = painterResource(placeholder)
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.size(size),
        placeholder = placeholderPainter,
        error = placeholderPainter,
        colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint),
    )
}
