/*
 * Holds three reassignable composable lambdas: an empty full-width box, a sample streaming message
 * list, and that list inside a surface.
 */
package unnamed

import androidx.compose.runtime.Composable

/** Composable lambdas shared by StreamingMessageList.kt. */
object StreamingMessageListSingletons {
	var lambda1: @Composable nk8.() -> Unit = { BoxPreviewLambda() }
	var lambda2: @Composable () -> Unit = { StreamingMessageListPreviewLambda() }
	var lambda3: @Composable () -> Unit = { SurfacePreviewLambda() }
}
