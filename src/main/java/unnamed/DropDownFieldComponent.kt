/*
 * A field that opens a menu of items; choosing one closes the menu and passes it on. The closed
 * field shows selectedContent for the current item (null when none is chosen).
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun <T> DropDownFieldComponent(
    modifier: Modifier = Modifier,
    items: List<T>,
    selected: T?,
    onSelect: (T) -> Unit,
    selectedContent: @Composable (T?) -> Unit,
    itemContent: @Composable (T) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(AppTheme.dimension.borderSizeSM, AppTheme.colors.outlineDefault, AppTheme.shapes.large)
            .clickable { expanded = true }
            .padding(AppTheme.spacing.medium),
    ) {
        selectedContent(selected)
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEach { item ->
                DropdownMenuItem(text = { itemContent(item) }, onClick = {
                    expanded = false
                    onSelect(item)
                })
            }
        }
    }
}
