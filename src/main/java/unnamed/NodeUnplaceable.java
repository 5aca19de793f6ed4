/*
 * Layout modifier node contract that adds an onUnplaced callback.
 */
package unnamed;

public interface NodeUnplaceable extends LayoutModifierNode {
    @Override
    Modifier.ModifierNode getNode();

    void onUnplaced();
}
