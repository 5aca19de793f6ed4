/*
 * Holds one shared composable lambda built from ComposableContent(2) and cast to a scope,
 * argument, composer and int function, so every caller reuses that one instance.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletons4 {
    @Suppress("UNCHECKED_CAST")
    internal val composableLambda: (ContentScope, ContentArgument, Composer, Int) -> Unit =
        composableLambdaInstance(772099201, false, ComposableContent(2))
            as (ContentScope, ContentArgument, Composer, Int) -> Unit
}
