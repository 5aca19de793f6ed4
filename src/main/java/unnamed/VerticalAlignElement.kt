/*
 * Modifier element that creates a VerticalAlignNode and copies the alignment onto an existing node
 * when updated. Equality and hash depend only on the alignment, so two elements with equal
 * alignments compare as equal.
 */
package unnamed

class VerticalAlignElement(
  val alignment: Alignment.VerticalAlignment,
) : ModifierNodeElement<VerticalAlignNode>() {

  override fun create() = VerticalAlignNode(alignment)

  override fun update(node: VerticalAlignNode) {
    node.vertical = alignment
  }

  override fun equals(other: Any?): Boolean =
    if (this === other) true else (other as? VerticalAlignElement)?.alignment == alignment

  override fun hashCode(): Int = alignment.hashCode()

  /**
   * Reports the modifier to the inspector as "align" with the alignment as its value.
   */
  override fun InspectorInfo.inspectableProperties() {
    name = "align"
    value = alignment
  }
}
