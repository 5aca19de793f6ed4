/*
 * A menu entry row: an optional leading icon, the label taking the remaining width and the
 * trailing icon; the whole row is clickable. tag, when given, names the row for tests (its
 * string form). MainMenuViewsFactory (Java) calls it as MenuButtons.MenuButtonComponent.
 */
@file:JvmName("MenuButtons")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun MenuButtonComponent(
    iconRes: Int? = null,
    text: String,
    modifier: Modifier? = null,
    onClick: () -> Unit,
    icon: MenuIcon? = MenuIcon.ARROW,
    tag: Any? = null,
) {
    Row(
        modifier = (modifier ?: Modifier)
            .setTagAndId(tag?.toString() ?: text)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconRes != null) {
            IconComponent(icon = iconRes, tint = AppTheme.colors.fgAccent)
        }
        Text(text = text, modifier = Modifier.weight(1f), style = AppTheme.typography.titleMedium, color = AppTheme.colors.fgPrimary)
        if (icon == MenuIcon.ARROW) {
            IconComponent(icon = Drawables.ic_menu_right_arrow)
        }
    }
}
