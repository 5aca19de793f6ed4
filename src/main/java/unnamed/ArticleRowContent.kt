/*
 * Returns a lazy-list item lambda that draws one help-center article row, with top spacing before
 * the first row and a padded divider between consecutive article rows.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.HelpCenterBaseRowItem.HelpCenterArticleRowItem

fun ArticleRowContent(
    index: Int,
    rowItem: HelpCenterArticleRowItem,
    onClick: (String) -> Unit,
    items: List<HelpCenterBaseRowItem>,
): @Composable LazyItemScope.() -> Unit = {
    if (index == 0) {
        // Only index 0 gets this gap, so the spacing appears once at the top of the list.
        SizedSpacer(16.dp, Modifier)
    }
    ArticleRowComponent(rowData = rowItem, onClick = onClick)
    // A divider is drawn only when the next row is another article
    if (index != items.lastIndex && items[index + 1] is HelpCenterArticleRowItem)
        IntercomDivider(Modifier.padding(start = 16.dp, end = 16.dp))
}
