/*
 * Holds one cached composable lambda, built once with a fixed key and without tracking. It emits
 * nothing and only skips to its group end when the composer is skipping.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons2 {

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-1891385756`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1891385756,
        false,
    ) { composer: Composer, changed: Int ->
        // Nothing is emitted; only the skip bookkeeping is done
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
