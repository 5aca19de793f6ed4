/*
 * Serial descriptor named kotlin.collections.LinkedHashSet, passing the element descriptor to its
 * base.
 */
package unnamed

class LinkedHashSetDescriptor(elementDesc: lyd) : uw8(elementDesc) {
    override val serialName: String
        get() = "kotlin.collections.LinkedHashSet"
}
