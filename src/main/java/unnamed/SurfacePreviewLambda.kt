/*
 * Renders lambda2, the sample message list, as the content of a Material 3 Surface.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** Shows lambda2 inside a surface. */
@Composable
internal fun SurfacePreviewLambda() {
	Surface(content = StreamingMessageListSingletons.lambda2)
}
