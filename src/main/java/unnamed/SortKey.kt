/*
 * Pairs a sort position with an optional name and inlineClass.
 */
package unnamed

class SortKey(
    val sortedIndex: Int,
    val name: String? = null,
    val inlineClass: String? = null,
)
