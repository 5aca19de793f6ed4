/*
 * Growable FloatArray builder: it starts from an existing array, appends floats and builds a copy
 * trimmed to the used length.
 */
package unnamed

import kotlinx.serialization.internal.PrimitiveArrayBuilder

internal class FloatArrayBuilder(bufferWithData: FloatArray) : PrimitiveArrayBuilder<FloatArray>() {

    /**
     * Starts at the full size of the given array, so its contents count as data already appended.
     */
    override var position = bufferWithData.size
        private set
    private var buffer = bufferWithData

    init {
        ensureCapacity(10)
    }

    internal fun append(c: Float) {
        ensureCapacity()
        buffer[position++] = c
    }

    override fun build(): FloatArray = buffer.copyOf(position)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size >= requiredCapacity) {
            return
        }
        // Grows to the larger of the required size and double the current size. For example, a
        // size of 10 with 11 required gives 20.
        buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
    }
}
