/*
 * Holds one composable lambda built from ComposableLambdaSwitch(18), taking a Boolean, a Composer
 * and an Int.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas3 {
    // Shared composable lambda instance, created once under a fixed key.
    internal val `lambda-1442394252`: (Boolean, Composer, Int) -> Unit =
        composableLambdaInstance(-1442394252, false, ComposableLambdaSwitch(18))
}
