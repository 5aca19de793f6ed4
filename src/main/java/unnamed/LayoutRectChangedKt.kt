/*
 * Lets a modifier chain or a modifier node react when its layout rectangle changes. The extension
 * appends a modifier that carries the time and distance thresholds and the callback. The helper
 * registers the callback with the owner's rect manager, keyed by the layout node's semantics id.
 */
package unnamed

/**
 * Calls [callback] when the layout rect of this element changes.
 */
fun ps9.onLayoutRectChanged(
    minTimeMillis: Long = 0L,
    minDistance: Long = 64L,
    callback: (utc) -> Unit,
): ps9 = this then xva(minTimeMillis, minDistance, callback)

/**
 * Registers [onRectChanged] with the owner's rect manager for the layout node of [layoutModifierNode].
 */
fun registerOnLayoutRectChanged(
    layoutModifierNode: m74,
    minTimeMillis: Long,
    minDistance: Long,
    onRectChanged: (rect: utc) -> Unit
): m74.a {
    val layoutNode = requireLayoutNode(layoutModifierNode)
    val id = layoutNode.semanticsId
    return requireOwner(layoutNode).rectManager.registerOnRectChangedCallback(
        id,
        minTimeMillis,
        minDistance,
        layoutModifierNode,
        onRectChanged
    )
}
