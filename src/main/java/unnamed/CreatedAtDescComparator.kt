/*
 * Orders limit history items newest first by swapping compareValues arguments.
 */
package unnamed

class CreatedAtDescComparator : Comparator<LimitHistoryItem> {
    override fun compare(a: LimitHistoryItem, b: LimitHistoryItem) =
        compareValues(b.createdAt, a.createdAt)
}
