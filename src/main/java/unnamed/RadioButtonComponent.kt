/*
 * The app's radio button in the theme's accent colour.
 */
package unnamed

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RadioButtonComponent(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Only the selected colour is overridden; the unselected and disabled colours stay Material
    // 3's defaults, and the click and modifier pass straight through.
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        colors = RadioButtonDefaults.colors(selectedColor = AppTheme.colors.fgAccent),
    )
}
