/*
 * Adapts a BufferedReader to a Sequence, reading a line only when hasNext() or next() needs one;
 * all iterators share the reader, so a line taken by one is gone for the others.
 */
package unnamed

import java.io.BufferedReader

// Lazily reads the lines of the reader, one per call to next().
internal class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> {
        return object : Iterator<String> {
            private var nextValue: String? = null
            private var done = false

            override fun hasNext(): Boolean {
                if (nextValue == null && !done) {
                    nextValue = reader.readLine()
                    // Once readLine() returns null, done stops any further reads.
                    if (nextValue == null) done = true
                }
                return nextValue != null
            }

            override fun next(): String {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val answer = nextValue
                nextValue = null
                return answer!!
            }
        }
    }
}
