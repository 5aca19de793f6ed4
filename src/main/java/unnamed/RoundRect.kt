/*
 * Describes a rectangle by its edges and four elliptical corner radii. contains first tests the
 * point against the bounding box. It then caches a copy whose radii are scaled so that the radii
 * along each edge fit, and tests the point against the ellipse of whichever corner it falls in.
 * toString prints a single radius when all four corners match.
 */
package unnamed

import androidx.compose.runtime.Stable
import kotlin.math.min

data class RoundRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftCornerRadius: CornerRadius = CornerRadius.Zero,
    val topRightCornerRadius: CornerRadius = CornerRadius.Zero,
    val bottomRightCornerRadius: CornerRadius = CornerRadius.Zero,
    val bottomLeftCornerRadius: CornerRadius = CornerRadius.Zero
) {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    /**
     * The bounds are half-open: a point on left or top counts as inside, but a point on right or
     * bottom does not, so x = 10 lies outside a rectangle spanning 0 to 10.
     */
    fun contains(point: Offset): Boolean {
        if (point.x < left || point.x >= right || point.y < top || point.y >= bottom) {
            return false // outside bounding rectangle
        }

        // The intermediate cached RoundRect is scaled uniformly to ensure all corner radii
        // can fit along each edge.
        val scaledRoundRect = scaledCache ?: run {
            // Shrinks the factor so that the two radii along one edge fit into its length
            fun clampRadius(
                factor: Float,
                radius1: Float,
                radius2: Float,
                limit: Float
            ): Float = if (radius1 + radius2 > limit && radius1 + radius2 != 0.0f) {
                // For example, with a height of 10 and both left radii at 8.0 in y, the sum is 16,
                // so the factor becomes min(1, 10/16) = 0.625. The nonzero check keeps the
                // division defined when both radii are zero and the limit is negative.
                min(factor, limit / (radius1 + radius2))
            } else {
                factor
            }

            // The factor starts at 1 and only shrinks, taking the tightest of the four edges, so
            // every radius is scaled by the same amount and the corners keep their proportions.
            var factor = 1.0f
            factor = clampRadius(factor, bottomLeftCornerRadius.y, topLeftCornerRadius.y, height)
            factor = clampRadius(factor, topLeftCornerRadius.x, topRightCornerRadius.x, width)
            factor = clampRadius(factor, topRightCornerRadius.y, bottomRightCornerRadius.y, height)
            factor = clampRadius(factor, bottomRightCornerRadius.x, bottomLeftCornerRadius.x, width)
            RoundRect(
                left = left * factor,
                top = top * factor,
                right = right * factor,
                bottom = bottom * factor,
                topLeftCornerRadius =
                    CornerRadius(topLeftCornerRadius.x * factor, topLeftCornerRadius.y * factor),
                topRightCornerRadius =
                    CornerRadius(topRightCornerRadius.x * factor, topRightCornerRadius.y * factor),
                bottomRightCornerRadius = CornerRadius(
                    bottomRightCornerRadius.x * factor,
                    bottomRightCornerRadius.y * factor
                ),
                bottomLeftCornerRadius =
                    CornerRadius(bottomLeftCornerRadius.x * factor, bottomLeftCornerRadius.y * factor)
            )
        }.also { scaledCache = it }
        val topLeftCorner = scaledRoundRect.topLeftCornerRadius
        val topRightCorner = scaledRoundRect.topRightCornerRadius
        val bottomRightCorner = scaledRoundRect.bottomRightCornerRadius
        val bottomLeftCorner = scaledRoundRect.bottomLeftCornerRadius
        val croppedX: Float; val croppedY: Float; val cornerRadiusX: Float; val cornerRadiusY: Float
        when {
            // Corners are tried in the order top-left, top-right, bottom-right, bottom-left, and
            // the first one whose radius box holds the point wins. croppedX and croppedY are the
            // point's offset from that corner ellipse's centre.
            point.x < left + topLeftCorner.x &&
                point.y < top + topLeftCorner.y -> {
                croppedX = point.x - left - topLeftCorner.x
                croppedY = point.y - top - topLeftCorner.y
                cornerRadiusX = topLeftCorner.x
                cornerRadiusY = topLeftCorner.y
            }
            point.x > right - topRightCorner.x &&
                point.y < top + topRightCorner.y -> {
                croppedX = point.x - right + topRightCorner.x
                croppedY = point.y - top - topRightCorner.y
                cornerRadiusX = topRightCorner.x
                cornerRadiusY = topRightCorner.y
            }
            point.x > right - bottomRightCorner.x &&
                point.y > bottom - bottomRightCorner.y -> {
                croppedX = point.x - right + bottomRightCorner.x
                croppedY = point.y - bottom + bottomRightCorner.y
                cornerRadiusX = bottomRightCorner.x
                cornerRadiusY = bottomRightCorner.y
            }
            point.x < left + bottomLeftCorner.x &&
                point.y > bottom - bottomLeftCorner.y -> {
                croppedX = point.x - left - bottomLeftCorner.x
                croppedY = point.y - bottom + bottomLeftCorner.y
                cornerRadiusX = bottomLeftCorner.x
                cornerRadiusY = bottomLeftCorner.y
            }
            // not within a corner rectangle, and inside the bounding rectangle
            else -> return true
        }

        // Check whether a point is inside the corner ellipse or not.
        val dx = croppedX / cornerRadiusX
        val dy = croppedY / cornerRadiusY
        return dx * dx + dy * dy <= 1.0f
    }

    /**
     * This is filled by the first contains call and reused afterwards. It is not a constructor
     * property, so it is left out of the generated equals and copy.
     */
    private var scaledCache: RoundRect? = null

    companion object {
        @Stable
        @JvmStatic
        val Zero: RoundRect = RoundRect(0f, 0f, 0f, 0f, CornerRadius.Zero)
    }

    /**
     * Combines the eight constructor properties with multiplier 31, matching what equals compares.
     */
    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + topLeftCornerRadius.hashCode()
        result = 31 * result + topRightCornerRadius.hashCode()
        result = 31 * result + bottomRightCornerRadius.hashCode()
        result = 31 * result + bottomLeftCornerRadius.hashCode()
        return result
    }

    override fun toString(): String {
        val rect = "${left.toStringAsFixed(1)}, ${top.toStringAsFixed(1)}, " +
            "${right.toStringAsFixed(1)}, ${bottom.toStringAsFixed(1)}"
        // If all four corners are CornerRadius(4, 4), this prints radius=4.0; equal but elliptical
        // corners print separate x and y values.
        return if (topLeftCornerRadius == topRightCornerRadius &&
            topRightCornerRadius == bottomRightCornerRadius &&
            bottomRightCornerRadius == bottomLeftCornerRadius
        ) {
            if (topLeftCornerRadius.x == topLeftCornerRadius.y) {
                "RoundRect(rect=$rect, radius=${topLeftCornerRadius.x.toStringAsFixed(1)})"
            } else {
                "RoundRect(rect=$rect, x=${topLeftCornerRadius.x.toStringAsFixed(1)}, " +
                    "y=${topLeftCornerRadius.y.toStringAsFixed(1)})"
            }
        } else {
            // When the corners differ, each one is printed through CornerRadius's own string form.
            val tl = "$topLeftCornerRadius"
            val tr = "$topRightCornerRadius"
            val br = "$bottomRightCornerRadius"
            val bl = "$bottomLeftCornerRadius"
            "RoundRect(rect=$rect, topLeft=$tl, topRight=$tr, bottomRight=$br, bottomLeft=$bl)"
        }
    }
}
