/*
 * Wraps an Int code in a value class: 0 is Unknown, 1 is Press, 2 is Release and 3 is Move.
 */
package unnamed

/**
 * Type of the pointer event.
 */
@JvmInline
value class PointerEventType2 internal constructor(private val value: Int) {

    /**
     * Compares against the companion constants. Any other code, and Unknown itself, prints
     * "Unknown".
     */
    override fun toString(): String {
        return when (this) {
            Press -> "Press"
            Release -> "Release"
            Move -> "Move"
            else -> "Unknown"
        }
    }

    companion object {
        val Press = PointerEventType2(1)

        val Release = PointerEventType2(2)

        val Move = PointerEventType2(3)

        val Unknown = PointerEventType2(0)
    }
}
