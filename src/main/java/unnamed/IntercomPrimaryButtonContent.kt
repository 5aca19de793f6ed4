/*
 * Draws a button's inner content: the label as text, then, only when an icon resource is given, a
 * 6dp vertical spacer and a 16dp icon, both tinted with the theme's onAction color.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class IntercomPrimaryButtonContent(val label: String, val iconRes: Int?) :
    @Composable (ColumnWeightModifiers) -> Unit {

    @Composable
    override fun invoke(data: ColumnWeightModifiers) {
        // copy keeps every other type04 setting and swaps only the color, so the text matches the
        // icon tint.
        val style = SearchTheme.typography.type04.copy(color = SearchTheme.colors.onAction)
        Text(text = label, style = style)
        if (iconRes != null) {
            Spacer(Modifier.height(6.dp))
            // The null content description leaves the icon unannounced to accessibility services,
            // so the label carries the meaning.
            Icon(painterResource(iconRes), null, Modifier.size(16.dp), SearchTheme.colors.onAction)
        }
    }
}
