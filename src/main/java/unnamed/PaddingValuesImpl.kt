/*
 * Stores four non-negative paddings in start and end form and resolves them to left and right by
 * layout direction. Equality, hashing and text all use the four values.
 */
package unnamed

class PaddingValuesImpl(
    val start: Dp = Dp(0f),
    val top: Dp = Dp(0f),
    val end: Dp = Dp(0f),
    val bottom: Dp = Dp(0f),
) : PaddingValues {
    init {
        // The non-short-circuit and evaluates all four sides. A side such as Dp(-1f) throws, and
        // NaN fails too, since NaN >= 0 is false.
        if (!((start.value >= 0f) and (top.value >= 0f) and (end.value >= 0f) and (bottom.value >= 0f))) {
            throwIllegalArgumentException("Padding must be non-negative")
        }
    }

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
        // In right-to-left layouts start is the right edge, so the left padding comes from end.
        return if (layoutDirection == LayoutDirection.Ltr) start else end
    }

    override fun calculateTopPadding(): Dp {
        return top
    }

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
        return if (layoutDirection == LayoutDirection.Ltr) end else start
    }

    override fun calculateBottomPadding(): Dp {
        return bottom
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PaddingValuesImpl) return false
        return start == other.start && top == other.top && end == other.end && bottom == other.bottom
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaddingValues(" +
                "start=$start, " +
                "top=$top, " +
                "end=$end, " +
                "bottom=$bottom)"
    }
}
