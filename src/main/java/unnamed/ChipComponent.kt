/*
 * A selectable chip: a bordered, rounded label filling the width it is given.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/**
 * The default border colour is chosen from selected when the call is made, so a caller that passes
 * borderColor loses the selected highlight. Small size gets micro vertical padding; every other
 * size gets small.
 */
@Composable
fun ChipComponent(
    modifier: Modifier = Modifier,
    selected: Boolean,
    label: String,
    onClick: () -> Unit,
    size: ButtonSize = ButtonSize.Medium,
    containerColor: Color = AppTheme.colors.bgCard,
    borderColor: Color = if (selected) AppTheme.colors.primary else AppTheme.colors.outlineDefault,
    textAlign: TextAlign = TextAlign.Center,
) {
    // The caller's modifier comes first, so its size applies outside the background and border;
    // padding comes last, inside the clickable area, so the whole padded chip takes the click.
    Text(
        text = label,
        modifier = modifier
            .background(containerColor, AppTheme.shapes.medium)
            .border(AppTheme.dimension.borderSizeSM, borderColor, AppTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(vertical = if (size == ButtonSize.Small) AppTheme.spacing.micro else AppTheme.spacing.small),
        textAlign = textAlign,
        style = AppTheme.typography.labelMedium,
    )
}
