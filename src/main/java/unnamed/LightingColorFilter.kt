/*
 * Pairs a platform ColorFilter with the multiply and add colors it was built from. Equality,
 * hashing and the string form use only those two colors, so two instances with equal colors
 * compare equal even when their native filters are distinct objects.
 */
package unnamed

import android.graphics.ColorFilter

class LightingColorFilter(
    val multiply: Color,
    val add: Color,
    nativeColorFilter: ColorFilter
) : ColorFilterWrapper(nativeColorFilter) {
    /**
     * Builds the native filter from the two colors, so callers need supply only colors.
     */
    constructor(
        multiply: Color,
        add: Color
    ): this(multiply, add, actualLightingColorFilter(multiply, add))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LightingColorFilter) return false
        if (multiply != other.multiply) return false
        if (add != other.add) return false
        return true
    }

    override fun hashCode(): Int {
        var result = multiply.hashCode()
        // Standard 31-multiplier combine of the two color hashes. Calling hashCode on the final
        // Int returns that same Int.
        result = 31 * result
        result += add.hashCode()
        return result.hashCode()
    }

    override fun toString(): String = "LightingColorFilter(multiply=$multiply, add=$add)"
}
