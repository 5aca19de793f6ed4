/*
 * Serialization descriptor for HashSet; only the serial name differs from its parent.
 */
package unnamed

internal class HashSetDescriptor(elementDesc: lyd) : uw8(elementDesc) {
    override val serialName: String
        get() = "kotlin.collections.HashSet"
}
