/*
 * Holds one composable lambda, built once when the object initializes, so every caller reuses that
 * instance instead of allocating another.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons5 {

    @Suppress("UNCHECKED_CAST")
    val lambda_1038970764: (Composer, Int) -> Unit =
        composableLambdaInstance(-1038970764, false, ComposableBody(2)) as (Composer, Int) -> Unit
}
