/*
 * The app's on/off switch, a Material switch in the theme's action colours.
 */
package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Holds no state: the switch shows checked and moves only when the caller updates it from
 * onCheckedChange.
 */
@Composable
fun SwitchComponent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Only the checked and unchecked colours are set, from AppTheme's action tokens, so they
    // follow the active palette. The disabled colours stay Material's defaults.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedTrackColor = AppTheme.colors.bgActionActive,
            checkedThumbColor = AppTheme.colors.fgOnActionActive,
            uncheckedTrackColor = AppTheme.colors.bgActionDefault,
            uncheckedThumbColor = AppTheme.colors.fgSecondary,
            uncheckedBorderColor = AppTheme.colors.outlineDefault,
        ),
    )
}
