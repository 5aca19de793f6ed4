/*
 * Holds a tab's left offset and width as an immutable value, and right is recomputed on every
 * read.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Immutable class which represents the offset and width of a tab.
 */
class TabPosition(val left: Dp, val width: Dp) {
    /** The calculated right edge, derived from [left] and [width] */
    val right: Dp get() = left + width

    override fun equals(other: Any?) =
        other is TabPosition && left == other.left && width == other.width

    /**
     * Equality and hashing use only left and width, because right is always derived from them.
     */
    override fun hashCode(): Int = 31 * left.hashCode() + width.hashCode()

    override fun toString(): String = "TabPosition(left=$left, right=$right, width=$width)"
}
