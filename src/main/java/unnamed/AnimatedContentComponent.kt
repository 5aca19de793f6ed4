/*
 * Shows content for a value and cross-fades to the new content when the value changes.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable

@Composable
fun <T> AnimatedContentComponent(targetState: T, content: @Composable (T) -> Unit) {
    AnimatedContent(targetState = targetState) { content(it) }
}
