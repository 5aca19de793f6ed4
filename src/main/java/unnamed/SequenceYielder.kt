/*
 * Base for a suspending producer. Subclasses implement yield and the iterator form of yieldAll;
 * the Iterable and Sequence overloads both call the iterator form.
 */
package unnamed

abstract class SequenceYielder<in T> {
    abstract suspend fun yield(value: T)
    abstract suspend fun yieldAll(iterator: Iterator<T>)
    suspend fun yieldAll(elements: Iterable<T>) {
        if (elements is Collection && elements.isEmpty()) return
        return yieldAll(elements.iterator())
    }

    suspend fun yieldAll(sequence: Sequence<T>) = yieldAll(sequence.iterator())
}
