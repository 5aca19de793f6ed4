/*
 * The top part is added first and the bottom part second, and both use one inset taken from the
 * clamped radius, so the rectangle edges and the circle edge line up horizontally.
 */
package unnamed

import android.graphics.Path

/**
 Draws a half rectangle towards each side that has a neighbor and a circle towards each side that has none.
 [radius] is clamped to 0..1 and sets the horizontal inset of both parts.
 */
class RoundedCornerShape2(val radius: Float) : CornerShape {

  override fun createPath(size: Float, neighbors: CornerNeighbors): Path {
    val path = Path()
    // For size 100 and radius 0.8, inset = 0.2 * 100 = 20, so the rectangles span x from 20 to 80
    // and the circle radius is 50 - 20 = 30. Below radius 0.5 the inset stays at half the size.
    val inset = ((1f - radius.coerceIn(0f, 1f)) * size).coerceAtMost(size / 2f)
    if (neighbors.top) {
      path.addRect(inset, 0f, size - inset, size / 2f, Path.Direction.CW)
    } else {
      val center = size / 2f
      path.addCircle(center, center, size / 2f - inset, Path.Direction.CW)
    }
    if (neighbors.bottom) {
      path.addRect(inset, size / 2f, size - inset, size, Path.Direction.CW)
      return path
    }
    val center = size / 2f
    path.addCircle(center, center, size / 2f - inset, Path.Direction.CW)
    return path
  }
}
