/*
 * Immutable neighbour pair that uses Cache.NoPage for an absent side; the with methods return
 * changed copies.
 */
package unnamed

/**
 * @param previous previous entity, or [Cache.NoPage] if there is none
 * @param next next entity, or [Cache.NoPage] if there is none
 */
class PreviousNext(val previous: Any?, val next: Any?) {
    constructor() : this(Cache.NoPage, Cache.NoPage)

    constructor(previous: Any?) : this(previous, Cache.NoPage)

    /**
     * Compared by identity, so null counts as a present neighbour.
     */
    val hasNext: Boolean get() = next !== Cache.NoPage
    val hasPrevious: Boolean get() = previous !== Cache.NoPage

    fun withNext(next: Any?) = PreviousNext(previous, next)
    fun withPrevious(previous: Any?) = PreviousNext(previous, next)
}
