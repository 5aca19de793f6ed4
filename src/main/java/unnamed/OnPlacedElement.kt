/*
 * Creates a jwa node holding the onPlaced callback, and on update pushes the current callback into
 * the existing node.
 */
package unnamed

private class OnPlacedElement(val onPlaced: (mg8) -> Unit) : dt9<jwa>() {
    override fun create(): jwa = jwa(onPlaced)

    override fun update(node: jwa) {
        node.setCallback(onPlaced)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPlacedElement) return false
        // Equality uses callback identity, so a new lambda instance counts as a change.
        return onPlaced === other.onPlaced
    }

    override fun hashCode(): Int = onPlaced.hashCode()

    override fun rf7.inspectableProperties() {
        name = "onPlaced"
        properties["onPlaced"] = onPlaced
    }
}
