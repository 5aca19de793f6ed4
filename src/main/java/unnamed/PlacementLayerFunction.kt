/*
 * Acts as the placement block of a layout. It places the wrapped placeable with a graphics layer
 * that is built from the stored style, flag, two values and transform.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

// Places the stored placeable at the origin with a graphics layer built from the stored values
class PlacementLayerFunction(private val placeable: Placeable, private val layerStyle: LayerStyle, private val flag: Boolean, private val firstValue: Float, private val secondValue: Float, private val layerTransform: LayerTransform): (Placeable.PlacementScope) -> Unit {
	override fun invoke(scope: Placeable.PlacementScope) {
		// A new layer block is created on every placement pass from the values fixed at
		// construction.
		val layerBlock = GraphicsLayerBlock(layerStyle, flag, firstValue, secondValue, layerTransform)
		with(scope) {
			// Places at offset 0,0, so any movement comes only from the layer block.
			placeable.placeWithLayer(0, 0, layerBlock = layerBlock)
		}
	}
}
