/*
 * Declares the scope a deep recursive body runs in: callRecursive recurses on the current function
 * or on another a04 with its own types, and invoking an a04 directly is blocked.
 */
package unnamed

public sealed class c04<T, R> {
    /**
     * Recursive call to itself.
     */
    public abstract suspend fun callRecursive(value: T): R

    /**
     * Recursive call to another recursive function.
     */
    public abstract suspend fun <U, S> a04<U, S>.callRecursive(value: U): S

    /**
     * ERROR level makes a direct invoke fail to compile, and replaceWith offers callRecursive
     * instead.
     */
    @Deprecated(
        message = "'invoke' should not be called from DeepRecursiveScope. " +
                "Use 'callRecursive' to do recursion in the heap instead of the call stack.",
        level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("this.callRecursive(value)")
    )
    /**
     * Returns Nothing because it only throws.
     */
    public operator fun a04<*, *>.invoke(value: Any?): Nothing {
        throw UnsupportedOperationException("Should not be called from DeepRecursiveScope")
    }
}
