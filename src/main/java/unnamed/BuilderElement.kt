/*
 * Modifier node that holds a replaceable BuilderScope lambda and is found during traversal under
 * TraverseKey.
 */
package unnamed

internal class BuilderElement(
    var builder: BuilderScope.() -> Unit
) : Modifier.Node(),
    TraversableNode {
    override val traverseKey: Any
        get() = TraverseKey
}
