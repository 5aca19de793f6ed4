/*
 * Holds the animation spec, alignment and optional finish callback for an animated content-size
 * node. create builds a new node from these values, and update writes them onto a node that
 * already exists. Because of this, equals and hashCode decide whether the framework can treat two
 * elements as the same configuration.
 */
package unnamed

private class AnimateContentSizeElement(
    val animationSpec: AnimationSpec<AnimatedSize>,
    val alignment: Alignment,
    val finishedListener: ((startSize: AnimatedSize, endSize: AnimatedSize) -> Unit)?,
) : ModifierNodeElement<AnimateContentSizeNode>() {
    override fun create(): AnimateContentSizeNode {
        return AnimateContentSizeNode(animationSpec, alignment, finishedListener)
    }

    override fun update(node: AnimateContentSizeNode) {
        node.animationSpec = animationSpec
        node.listener = finishedListener
        node.alignment = alignment
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? AnimateContentSizeElement ?: return false
        // The listener is compared by reference, so a new lambda instance makes two elements
        // unequal even when it behaves the same.
        return otherModifier.animationSpec == animationSpec &&
            otherModifier.finishedListener === finishedListener &&
            otherModifier.alignment == alignment
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + alignment.hashCode()
        // A missing listener adds 0, so elements that differ only in having no listener still hash
        // consistently.
        result = 31 * result + (finishedListener?.hashCode() ?: 0)
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "animateContentSize"
        properties["animationSpec"] = animationSpec
        properties["alignment"] = alignment
        properties["finishedListener"] = finishedListener
    }
}
