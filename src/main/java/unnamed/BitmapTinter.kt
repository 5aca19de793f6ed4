/*
 * Tints a bitmap with one colour: a new bitmap of the same size is drawn from the source through
 * a SRC_ATOP colour filter, so the colour covers the opaque pixels and transparent ones stay
 * transparent. The source is left as it was.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt

object BitmapTinter {
    fun tintBitmap(bitmap: Bitmap, @ColorInt color: Int): Bitmap {
        val tinted = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        Canvas(tinted).drawBitmap(bitmap, 0f, 0f, paint)
        return tinted
    }
}
