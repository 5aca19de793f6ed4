/*
 * Holds one suspend block taking T and returning R.
 */
package unnamed

class BlockHolder<T, R>(
    internal val block: suspend BlockScope<T, R>.(T) -> R,
)
