/*
 * Draws a compact pill with a localized label followed by a plus icon. The caller passes the label
 * as a string resource id and may pass a modifier. The fill uses the icon colour at 6% alpha, and
 * the text and icon use that same colour at full strength.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun AddFileButton(
    modifier: Modifier = Modifier,
    textId: Int
) {
    // The caller's modifier comes first, so its size or position settings apply outside the
    // background and the 8.dp padding.
    Row(
        modifier = modifier
            .background(
                color = SearchTheme.colors.icon.default.copy(alpha = 0.06f),
                shape = SearchTheme.shapes.small
            )
            .clip(RoundedCornerShape(2))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        // textId must be a valid string resource id, since stringResource resolves it at
        // composition time.
        Text(
            text = stringResource(textId),
            color = SearchTheme.colors.icon.default,
            style = SearchTheme.typography.type04Point5,
            fontWeight = FontWeight.SemiBold
        )
        // The icon is fixed at 16.dp, and Arrangement.spacedBy puts 3.dp between it and the label.
        Icon(
            painter = painterResource(DrawableResources.intercom_ic_plus),
            contentDescription = "Add",
            modifier = Modifier.size(16.dp),
            tint = SearchTheme.colors.icon.default,
        )
    }
}
