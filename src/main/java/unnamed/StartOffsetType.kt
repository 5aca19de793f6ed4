/*
 * An inline Int wrapper whose private constructor allows only the two companion constants.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class StartOffsetType private constructor(
    val value: Int
) {
    companion object {
        val FastForward = StartOffsetType(1)
        val Delay: StartOffsetType = StartOffsetType(-1)
    }
}
