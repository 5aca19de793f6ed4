/*
 * Android drawable that delegates drawing to an image. It ignores alpha and color filter changes
 * and always reports unknown opacity.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class ImageDrawable(val image: Image) : Drawable() {

    override fun draw(canvas: Canvas) {
        image.draw(canvas)
    }


    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
