/*
 * Builds a square path whose corners are rounded by a fraction of its side. A corner is rounded
 * only if its flag is set and, when withNeighbors is true, neither adjoining side has a neighbor,
 * so joined cells meet with square inner corners.
 */
package unnamed

import android.graphics.Path
import android.graphics.RectF

class RoundedCornerShape(
val cornerRadius: Float,
val withNeighbors: Boolean,
val topLeft: Boolean = true,
val bottomLeft: Boolean = true,
val topRight: Boolean = true,
val bottomRight: Boolean = true,
) : CornerShape {
override fun createPath(size: Float, neighbors: CornerNeighbors): Path {
// Clamping keeps the radius at most half the side, so adjacent roundings never overlap; for
// example, cornerRadius 0.8 with size 40 gives r = 20.
val r = (cornerRadius.coerceIn(0f, 0.5f) * size)
return Path().apply {
addRoundRect(
/* rect = */ RectF(0f, 0f, size, size),
/* radii = */ FloatArray(8).apply {
// Radii come in x,y pairs ordered top-left, top-right, bottom-right, bottom-left, as addRoundRect
// expects.
this[0] = if (topLeft && (!withNeighbors || (!neighbors.top && !neighbors.left))) r else 0f
this[1] = if (topLeft && (!withNeighbors || (!neighbors.top && !neighbors.left))) r else 0f
this[2] = if (topRight && (!withNeighbors || ((!neighbors.top && !neighbors.right)))) r else 0f
this[3] = if (topRight && (!withNeighbors || ((!neighbors.top && !neighbors.right)))) r else 0f
this[4] = if (bottomRight && (!withNeighbors || ((!neighbors.bottom && !neighbors.right)))) r else 0f
this[5] = if (bottomRight && (!withNeighbors || ((!neighbors.bottom && !neighbors.right)))) r else 0f
this[6] = if (bottomLeft && (!withNeighbors || (!neighbors.bottom && !neighbors.left))) r else 0f
this[7] = if (bottomLeft && (!withNeighbors || (!neighbors.bottom && !neighbors.left))) r else 0f
},
/* dir = */ android.graphics.Path.Direction.CW
)
}
}
}
