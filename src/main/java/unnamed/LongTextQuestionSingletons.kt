/*
 * Holds one shared, empty composable lambda so callers reuse a single instance.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object LongTextQuestionSingletons {
    val lambda1 = @Composable {}
}
