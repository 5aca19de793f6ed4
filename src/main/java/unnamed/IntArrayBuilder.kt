/*
 * Growable IntArray builder that appends ints and then builds a copy trimmed to the written
 * length.
 */
package unnamed

internal class IntArrayBuilder(bufferWithData: IntArray) : ByteBuilderBase<IntArray>() {
    private var buffer: IntArray = bufferWithData
    /**
     * Writing starts after the supplied data, so the initial contents are kept.
     */
    override var position: Int = bufferWithData.size

    init {
        ensureCapacity(10)
    }

    internal fun append(c: Int) {
        ensureCapacity()
        buffer[position++] = c
    }

    override fun build(): IntArray = buffer.copyOf(position)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Growing to at least double the size keeps repeated appends cheap.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }
}
