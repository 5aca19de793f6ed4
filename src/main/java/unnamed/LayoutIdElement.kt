/*
 * Modifier element that creates a LayoutIdNode for layoutId and reports it under "layoutId" for
 * inspection.
 */
package unnamed

private data class LayoutIdElement(
    val layoutId: Any
) : ModifierNodeElement<LayoutIdNode>() {

    override fun create() = LayoutIdNode(layoutId)

    /**
     * Keeps the existing node and overwrites only its layoutId.
     */
    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "layoutId"
        value = layoutId
    }
}
