/*
 * Key made of two values and compared by data-class equality; for example, an enum with ordinal 2
 * and null hash to 2*31+0=62.
 */
package unnamed

data class JoinedKey(val left: Any?, val right: Any?) {
    // Enum values hash by ordinal, everything else by hashCode.
    override fun hashCode(): Int {
        val leftHash = if (left is Enum<*>) left.ordinal else left?.hashCode() ?: 0
        val rightHash = if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0
        return leftHash * 31 + rightHash
    }
}
