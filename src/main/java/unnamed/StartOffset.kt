/*
 * Packs an animation start offset's length and kind into one signed Long, from which both are read
 * back.
 */
package unnamed

import kotlin.math.abs

/**
 * Start offset of an animation.
 *
 * A positive value means the animation starts with a fast-forward, any other value means it
 * starts with a delay.
 *
 * @param value Start offset for the animation.
 */
@JvmInline
internal value class StartOffset constructor(val value: Long) {
    /**
     * The sign comes from multiplying the millis by offsetType.value, so the same length yields a
     * different stored value for each kind.
     */
    constructor(
        offsetMillis: Int,
        offsetType: StartOffsetType = StartOffsetType.Delay
    ) : this((offsetMillis * offsetType.value).toLong())

    // offsetMillis is the absolute value of offset.
    val offsetMillis: Int
        get() = abs(this.value.toInt())

    // offsetType represents whether the offset is a fast-forward or a delay.
    val offsetType: StartOffsetType
        get() {
            // Only a strictly positive value counts as fast-forward; zero and negatives read back
            // as Delay.
            return when {
                value > 0 -> StartOffsetType.FastForward
                else -> StartOffsetType.Delay
            }
        }

    override fun toString(): String = "StartOffset(value=$value)"
}
