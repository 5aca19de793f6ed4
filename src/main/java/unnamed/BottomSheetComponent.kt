/*
 * The app's modal bottom sheet: a page-coloured sheet with a title, given as a text key and
 * looked up through getAppString, above the caller's content. Dismissing it (scrim tap, swipe or
 * back) calls onDismiss.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetComponent(
    sheetState: SheetState,
    title: String,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppTheme.colors.bgPage,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.extraLarge, vertical = AppTheme.spacing.medium),
        ) {
            Text(
                text = getAppString(title),
                modifier = Modifier.padding(bottom = AppTheme.spacing.medium),
                color = AppTheme.colors.fgPrimary,
                style = AppTheme.typography.titleLarge,
            )
            content()
        }
    }
}
