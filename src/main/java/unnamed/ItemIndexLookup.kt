/*
 * Finds an item's current index in a lazy layout by its key, returning the last known index when
 * the key is null, the list is empty, or the key is gone.
 */
package unnamed

public inline fun LazyLayoutItemProvider.findIndexByKey(
    key: Any?,
    lastKnownIndex: Int
): Int {
    if (key == null) {
        // there is no key we can use to retrieve the new index
        return lastKnownIndex
    }
    if (itemCount == 0) {
        // there are no items
        return lastKnownIndex
    }
    // Checking the old position first skips the getIndex lookup when nothing moved, and the bounds
    // check stops getKey reading past a shrunk list.
    val keyIsTheSame = lastKnownIndex < itemCount &&
            key == getKey(lastKnownIndex)
    if (keyIsTheSame) {
        // this item is still at the same index
        return lastKnownIndex
    }
    val newIndex = getIndex(key)
    return if (newIndex != -1) newIndex else lastKnownIndex
}
