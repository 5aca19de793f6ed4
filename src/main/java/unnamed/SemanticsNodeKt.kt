/*
 * Builds semantics node objects for a layout node, either from a given outer semantics node or by
 * finding the first semantics node in the layout node's chain. Both forms pair the node with the
 * layout node's semantics configuration, or an empty one when it has none. Small helpers give
 * offset ids for role and content description entries, read the role from the unmerged
 * configuration, and find the nearest ancestor layout node that matches a predicate.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsConfiguration

/**
 * The layout node defaults to the one required from outerSemantics, so callers only pass it when
 * it differs.
 */
fun SemanticsNode(
    outerSemantics: vud,
    mergingEnabled: Boolean,
    layoutNode: LayoutNode = outerSemantics.requireLayoutNode()
) = zud(
    outerSemantics.node,
    mergingEnabled,
    layoutNode,
    layoutNode.semanticsConfiguration ?: SemanticsConfiguration()
)

fun SemanticsNode(
    layoutNode: LayoutNode,
    mergingEnabled: Boolean
): zud {
    val nodes = layoutNode.nodes
    // Node kind bit of semantics nodes
    val mask = 8
    var nearestSemanticsNode: vud? = null
    // Walks the node chain from its head, delegated nodes included, to the first semantics node
    if (nodes.aggregateChildKindSet and mask != 0) {
        // The walk goes from the head along child links and stops early once no later node carries
        // the semantics kind.
        var node: ps9.c? = nodes.head
        search@ while (node != null) {
            if (node.kindSet and mask != 0) {
                var current: ps9.c? = node
                var stack: q0a<ps9.c>? = null
                while (current != null) {
                    if (current is vud) {
                        nearestSemanticsNode = current
                        break@search
                    }
                    // In a delegating node, a single matching delegate is followed at once. With
                    // several matches, the current node and every further match are saved on a
                    // stack so that each can be checked later.
                    if (current.kindSet and mask != 0 && current is w74) {
                        var delegate: ps9.c? = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and mask != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = q0a(arrayOfNulls<ps9.c>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    // With no single delegate to follow, the search goes on with the next node
                    // saved on the stack.
                    current = stack.pop()
                }
            }
            if (node.aggregateChildKindSet and mask == 0) {
                break
            }
            node = node.child
        }
    }
    // The !! needs a semantics node somewhere in the chain; without one a NullPointerException is
    // thrown.
    return zud(
        nearestSemanticsNode!!.node, mergingEnabled,
        layoutNode, layoutNode.semanticsConfiguration ?: SemanticsConfiguration()
    )
}

/**
 * Offsets the id so it stays apart from real ids and from role ids; for example, id 5 gives
 * 2000000005.
 */
internal fun zud.contentDescriptionFakeNodeId() = id + 2_000_000_000

internal val zud.role: o2d?
    get() = unmergedConfig.getOrNull(unnamed.Role)

/**
 * For example, id 5 gives 1000000005.
 */
internal fun zud.roleFakeNodeId() = id + 1_000_000_000

/**
 * The search starts at the parent, so the node itself is never returned, and it yields null when
 * no ancestor matches.
 */
fun LayoutNode.findClosestParentNode(selector: (LayoutNode) -> Boolean): LayoutNode? {
    var current = parent
    while (current != null) {
        if (selector(current)) {
            return current
        }
        current = current.parent
    }
    return null
}
