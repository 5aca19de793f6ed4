/*
 * Each iterator() call gets a fresh iterator from c and wraps it in ha7.
 */
package unnamed

class ga7<out T>(
    iteratorFactory: () -> Iterator<T>
) : Iterable<IndexedValue<T>>, h68 {

    @JvmField
    val c: () -> Iterator<T> = iteratorFactory

    override fun iterator(): Iterator<IndexedValue<T>> {
        return ha7(c.invoke())
    }
}
