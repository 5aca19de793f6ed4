/*
 * Holds a dialog's dismiss callback, modifier, properties and composable content as plain values.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0

class DismissibleDialog(
    val onDismissRequest: Function0<Unit>,
    val modifier: Modifier = Modifier,
    val properties: uh4 = uh4(),
    val content: @Composable () -> Unit,
)
