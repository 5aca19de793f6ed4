/*
 * Layout modifier that always measures its child, then either places it at the origin at its full
 * measured size or reports a zero size and places nothing.
 */
package unnamed

class VisibilityModifier(visible: Boolean, inspectorInfo: (InspectorProperties) -> Unit) : LazyInspectable(inspectorInfo), MeasureModifier {
	val visible: Boolean = visible
	
	/**
	 * Equality and hash depend only on visible, so two instances with the same flag compare equal
	 * whatever their inspector info.
	 */
	override fun equals(other: Any?): Boolean {
		return this === other || (if (other !is VisibilityModifier) false else (visible == other.visible))
	}
	
	override fun hashCode(): Int {
		return visible.hashCode()
	}
	
	override fun measure_3p2s80s(scope: LayoutScope, measurable: MeasurableChild, constraints: Long): LayoutResult {
		val placeable = measurable.measure_BRTryo0(constraints)
		// A hidden child is still measured but takes no space and is not placed.
		return if (!visible) scope.layout(0, 0) {
		} else {
			scope.layout(placeable.width, placeable.height) {
				placeable.placeAt(0, 0)
			}
		}
	}
}
