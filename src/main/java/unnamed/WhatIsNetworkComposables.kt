/*
 * Holds two composable lambdas created once as object fields, so every caller reuses the same
 * instances.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

internal object WhatIsNetworkComposables {

    /**
     * The incoming Color is ignored, and the icon always takes AppKitTheme.colors.accent100
     * instead.
     */
    internal val externalIconLambda: ComposableLambda = composableLambdaInstance(1759293174, false, @Composable { _: Color ->
        ExternalIcon(
            color = AppKitTheme.colors.accent100,
        )
    })

    internal val contentLambda: ComposableLambda = composableLambdaInstance(-737353821, false, @Composable {
        WhatIsNetworkContent()
    })

}
