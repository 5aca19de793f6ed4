/*
 * Connects a bring-into-view responder to the modifier node system: create builds the node and
 * update puts the responder into an existing node. Equality rests on the responder alone, so the
 * framework can reuse nodes across recompositions.
 */
package unnamed

/**
 * Modifier element that creates and updates a [BringIntoViewResponderNode]
 * holding the given [BringIntoViewResponder].
 */
internal class BringIntoViewResponderElement(
    val responder: BringIntoViewResponder
) : ModifierNodeElement<BringIntoViewResponderNode>() {

    override fun create(): BringIntoViewResponderNode {
        return BringIntoViewResponderNode(responder)
    }

    override fun update(node: BringIntoViewResponderNode) {
        node.responder = responder
    }

    /**
     * Keep this in step with hashCode, since both compare only the responder.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BringIntoViewResponderElement) return false
        return responder == other.responder
    }

    override fun hashCode(): Int {
        return responder.hashCode()
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "bringIntoViewResponder"
        properties["responder"] = responder
    }
}
