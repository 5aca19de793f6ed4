/*
 * Draws a Box that fills the available width and has no content; lambda1 uses it as its body.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty full-width box. */
@Composable
internal fun BoxPreviewLambda() {
	Box(modifier = Modifier.fillMaxWidth())
}
