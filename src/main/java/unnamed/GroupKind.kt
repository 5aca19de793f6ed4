/*
 * Wraps an Int as a kind tag: isNode excludes Group and isReusable excludes Node.
 */
package unnamed

@JvmInline
value class GroupKind(val value: Int) {

    val isNode
        get() = this != Group

    val isReusable
        get() = this != Node

    companion object {

        val Group = GroupKind(0)
        val Node = GroupKind(1)
        val ReusableNode = GroupKind(2)
    }
}
