/*
 * One page of a paged list: its items and the key of the next page, null after the last one.
 */
package unnamed

data class PageResult<T, K>(
    val items: List<T>,
    val nextKey: K?,
)
