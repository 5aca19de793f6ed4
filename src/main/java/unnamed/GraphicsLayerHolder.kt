/*
 * Ties a GraphicsLayer's lifetime to Compose remember: the layer is created with the holder and
 * released to its context when forgotten or abandoned.
 */
package unnamed

import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.graphics.layer.GraphicsLayer

internal class GraphicsLayerHolder(private val graphicsContext: GraphicsContext) : RememberObserver {
    val graphicsLayer: GraphicsLayer = graphicsContext.createGraphicsLayer()

    override fun onRemembered() {}

    override fun onForgotten() {
        graphicsContext.releaseGraphicsLayer(graphicsLayer)
    }

    override fun onAbandoned() {
        graphicsContext.releaseGraphicsLayer(graphicsLayer)
    }
}
