/*
 * As a suspend function object it can serve directly as a coroutine body; the scope goes unused
 * and emit may suspend.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Emits the end of [focus] to the node's interaction flow, if the node has one.
 */
internal class ClickableFocusCollector(
private val node: ClickableNode,
private val focus: FocusInteractions.Focused,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
val flow = node.interactionFlow ?: return
flow.emit(FocusInteractions.Unfocused(focus))
}
}
