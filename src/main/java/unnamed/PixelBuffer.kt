/*
 * Reads packed-color pixels from a flat int array, building the index from row, stride, offset and
 * column.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class PixelBuffer(
    val buffer: IntArray,
    val width: Int,
    val height: Int,
    val bufferOffset: Int,
    val stride: Int,
) {
    operator fun get(x: Int, y: Int): Color {
        val index = HashMixer.combine(y, stride, bufferOffset, x)
        return Color(buffer[index])
    }
}
