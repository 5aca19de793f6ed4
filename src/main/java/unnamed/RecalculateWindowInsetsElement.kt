/*
 * A singleton modifier element that creates a RecalculateWindowInsetsNode. Identity equality and a
 * constant hashCode make every use compare equal, so Compose keeps the existing node, and update
 * does nothing because the element holds no parameters.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private object RecalculateWindowInsetsElement :
    ModifierNodeElement<RecalculateWindowInsetsNode>() {
    override fun create(): RecalculateWindowInsetsNode {
        return RecalculateWindowInsetsNode()
    }

    override fun update(node: RecalculateWindowInsetsNode) = Unit

    override fun hashCode(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun InspectorInfo.inspectableProperties() {
        name = "recalculateWindowInsets"
    }
}
