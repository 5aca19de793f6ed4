/*
 * The lobby's bottom menu: one tab per entry of menuData, in the map's order, each with its icon
 * and translated label, sharing the width equally. The highlighted tab is drawn in the accent
 * colour, and a tab whose content changed carries a dot. A tap reports Navigate for that tab's
 * page; the view model decides what it opens.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun BottomMenuUI(
    modifier: Modifier = Modifier,
    menuData: Map<Destination, BottomMenuItemData>,
    onAction: (BottomMenuAction) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bgSurface),
    ) {
        menuData.forEach { (page, item) ->
            val color = if (item.isSelected) AppTheme.colors.fgAccent else AppTheme.colors.fgSecondary
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onAction(BottomMenuAction.Navigate(page)) }
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box {
                    IconComponent(icon = item.icon, tint = color)
                    if (item.isUpdated) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .size(8.dp)
                                .background(AppTheme.colors.alertError, CircleShape),
                        )
                    }
                }
                Text(
                    text = AppStrings.getAppString(item.stringId),
                    color = color,
                    style = AppTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    }
}
