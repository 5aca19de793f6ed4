/*
 * Growable DoubleArray: append writes at position, ensureCapacity grows the buffer, and build
 * returns a copy trimmed to position.
 */
package unnamed

internal class DoubleArrayBuilder(
    bufferWithData: DoubleArray
) : PrimitiveArrayBuilder<DoubleArray>() {

    @JvmField
    var buffer: DoubleArray = bufferWithData

    /**
     * Position starts at the given data's size, so that data is kept and new values are appended
     * after it.
     */
    override var position: Int = bufferWithData.size
        private set

    init {
        // initial capacity
        ensureCapacity(10)
    }

    internal fun append(c: Double) {
        ensureCapacity()
        buffer[position++] = c
    }

    override fun build(): DoubleArray {
        return buffer.copyOf(position)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // The buffer at least doubles: a full 10-slot buffer asked for 11 grows to 20 slots.
            buffer = buffer.copyOf(newSize = requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }
}
