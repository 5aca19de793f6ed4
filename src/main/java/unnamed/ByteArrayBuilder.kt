/*
 * A growable UByte buffer. append writes after the initial data, and build returns a copy trimmed
 * to position.
 */
package unnamed

class ByteArrayBuilder(bufferWithData: UByteArray): ByteBuilderBase() {

    private var buffer: UByteArray = bufferWithData
    override var position: Int = buffer.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(value: UByte) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun build(): UByteArray = buffer.copyOf(position)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to the larger of the requested size and double the current size, so 3 bytes
            // growing to 10 give 10.
            buffer = buffer.copyOf(newSize = requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }
}
