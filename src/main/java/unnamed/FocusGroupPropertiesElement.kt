/*
 * Supplies a single stateless modifier element that creates a FocusGroupNode. Update leaves that
 * node unchanged, and every use compares equal and shares one fixed hash.
 */
package unnamed

private object FocusGroupPropertiesElement : ModifierNodeElement<FocusGroupNode>() {
    override fun create(): FocusGroupNode {
        return FocusGroupNode()
    }

    override fun update(node: FocusGroupNode) {}

    override fun InspectorInfo.inspectableProperties() {
        name = "FocusGroupProperties"
    }

    /**
     * Identity equality is enough because the object has exactly one instance.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return -1929324230
    }
}
