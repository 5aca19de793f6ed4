/*
 * Holds one static helper that sends a parent-data invalidation from a node to its layout node.
 */
package unnamed;

public final class DelegatableNodeUtilsKt {
    /**
     * Invalidates the parent data of the layout node that [node] belongs to.
     */
    public static final void invalidateParentData(ParentDataNode node) {
        DelegatableNodes.requireLayoutNode(node).invalidateParentData$ui();
    }
}
