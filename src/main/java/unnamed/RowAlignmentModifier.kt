/*
 * Writes a horizontal cross-axis alignment into the child's row or column parent data, creating
 * new data when the incoming value is not RowColumnParentData.
 */
package unnamed

class RowAlignmentModifier(
  var horizontal: Alignment.HorizontalAlignmentProvider,
) : Modifier.Node(), ParentDataModifierNode {

  override fun Density.modifyParentData(parentData: Any?): RowColumnParentData =
    (parentData as? RowColumnParentData ?: RowColumnParentData()).apply {
      crossAxisAlignment = CrossAxisAlignment.horizontal(horizontal)
    }
}
