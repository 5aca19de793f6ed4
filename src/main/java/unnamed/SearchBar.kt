/*
 * The casino page's search entry: a search-field look that opens the search when tapped.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Only looks like a search field: it takes no text, and a tap anywhere inside the border calls
 * onClick, which the caller uses to open the search.
 */
@Composable
fun SearchBar(onClick: () -> Unit) {
    // Modifier order sets the layout: the first padding is a margin outside the border, so that
    // band is not tappable; the inner padding spaces the icon and label inside the tappable,
    // bordered area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.small)
            .border(AppTheme.dimension.borderSizeSM, AppTheme.colors.outlineDefault, AppTheme.shapes.extraLarge)
            .noRippleClickable(onClick)
            .padding(AppTheme.spacing.medium)
            .setTagAndId("casino-search"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description, since the label beside it already names the control.
        Icon(painterResource(R.drawable.ic_search), contentDescription = null, tint = AppTheme.colors.fgSecondary)
        Text(text = getAppString("search"), color = AppTheme.colors.fgSecondary, style = AppTheme.typography.bodyMedium)
    }
}
