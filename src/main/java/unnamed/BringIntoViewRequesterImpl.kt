/*
 * Forwards each bring-into-view request, with the same fixed rectangle, to every registered node
 * in turn.
 */
package unnamed

internal class BringIntoViewRequesterImpl : BringIntoViewRequester {
    val nodes = mutableVectorOf<BringIntoViewRequesterNode>()

    override suspend fun bringIntoView(rect: Rect) {
        nodes.forEach { it.bringIntoView { rect } }
    }
}
