/*
 * The top bar of a screen made of numbered steps: a back arrow (unless hideBack) and, when
 * showProgress and there are steps, a bar filled to step stateNumber of showLastNumber.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

/**
 * If hideBack is true and the progress check fails, the row is still drawn at its full height but
 * stays empty.
 */
@Composable
fun NavigationTopBarComponent(
    showProgress: Boolean,
    hideBack: Boolean,
    showLastNumber: Int,
    stateNumber: Int,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row height comes from the theme, so it does not change whether or not the arrow and the
    // bar are shown.
    Row(
        modifier = modifier.fillMaxWidth().height(AppTheme.dimension.navigationTopBarHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!hideBack) {
            // The right-arrow drawable is rotated 180 degrees so that it points back. It has no
            // content description, and its test tag is "back".
            Icon(
                painter = painterResource(Drawables.ic_menu_right_arrow),
                contentDescription = null,
                tint = AppTheme.colors.iconTint,
                modifier = Modifier.size(AppTheme.dimension.iconMedium).rotate(180f).noRippleClickable(onBack).testTag("back"),
            )
            // The spacer sits inside the back branch, so the bar starts flush at the left edge
            // when the arrow is hidden.
            Spacer(Modifier.width(AppTheme.spacing.medium))
        }
        // The showLastNumber > 0 check keeps the division below from running with a zero or
        // negative denominator.
        if (showProgress && showLastNumber > 0) {
            // stateNumber is clamped to 0..showLastNumber before dividing. For example, 2 of 4
            // gives 0.5, 7 of 4 gives 1.0 and -1 of 4 gives 0.0. weight(1f) lets the bar take the
            // width the arrow leaves.
            LinearProgressIndicator(
                progress = { stateNumber.coerceIn(0, showLastNumber) / showLastNumber.toFloat() },
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.bgActionActive,
                trackColor = AppTheme.colors.bgContainerDefault,
            )
        }
    }
}
