/*
 * Modifier element that carries an AnchoredDraggableState, an anchors function and an orientation
 * for an AnchoredDraggableNode. The anchors function maps a size and Constraints to
 * DraggableAnchors plus a value of T. Compose compares elements with equals. When an element
 * differs, update copies the three values onto the existing node instead of building a new one.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

private class AnchoredDraggableElement<T>(
    val state: AnchoredDraggableState<T>,
    val anchors: (size: IntSize, Constraints) -> Pair<DraggableAnchors<T>, T>,
    val orientation: Orientation,
) : ModifierNodeElement<AnchoredDraggableNode<T>>() {
    /**
     * Called only when there is no existing node; later changes go through update.
     */
    override fun create(): AnchoredDraggableNode<T> =
        AnchoredDraggableNode(state, anchors, orientation)

    /**
     * Every field is overwritten, so after this call the node matches this element exactly.
     */
    override fun update(node: AnchoredDraggableNode<T>) {
        node.state = state
        node.anchors = anchors
        node.orientation = orientation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchoredDraggableElement<*>) return false
        if (state != other.state) return false
        // Anchors are compared by identity.
        if (anchors !== other.anchors) return false
        return orientation == other.orientation
    }

    /**
     * Combines the three field hashes with the usual multiplier of 31. Elements that are equal
     * share the same anchors instance, so they also produce the same hash.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + anchors.hashCode()
        result = 31 * result + orientation.hashCode()
        return result
    }

    /**
     * Exposes the same three values to the inspector under the names of the fields.
     */
    override fun InspectorInfo.inspectableProperties() {
        debugInspectorInfo {
            properties["state"] = state
            properties["anchors"] = anchors
            properties["orientation"] = orientation
        }.invoke(this)
    }
}
