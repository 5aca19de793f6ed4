/*
 * Modifier element whose node holds a horizontal alignment: create builds the node, and update
 * rewrites the alignment on an existing node. Equality and hash depend only on the alignment, so
 * two elements with the same alignment compare equal.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

// Modifier element that creates and updates a node aligning its content horizontally.
class HorizontalAlignElement(
  val horizontal: Alignment.Horizontal
) : ModifierNodeElement<rv6>() {
  override fun create() = rv6(horizontal)

  override fun update(node: rv6) {
    node.horizontal = this.horizontal
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "align"
    value = horizontal
  }

  override fun hashCode(): Int = horizontal.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherModifier = other as? HorizontalAlignElement ?: return false
    return horizontal == otherModifier.horizontal
  }
}
