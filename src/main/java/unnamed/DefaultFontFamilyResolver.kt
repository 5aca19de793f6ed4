/*
 * Resolves Compose font requests for the default family to a platform Typeface built from
 * Typeface.DEFAULT.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/**
 * Implementation of the [PlatformFontResolver] that loads the default system fonts for various
 * [FontFamily.Default].
 */
@Deprecated("This path for preloading fonts is not supported")
class DefaultFontFamilyResolver : PlatformFontResolver {

    public override val fontFamily: FontFamily = FontFamily.Default

    @Suppress("DEPRECATION")
    public override fun getNativeTypeface(
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        synthesis: FontSynthesis,
    ): Typeface {
        // Only weight and italic reach the typeface, and synthesis is ignored. Any style other
        // than Italic gives upright, so FontWeight.Bold with FontStyle.Normal passes 700 and
        // false.
        return TypefaceCreator.create(
            Typeface.DEFAULT,
            fontWeight.weight,
            fontStyle == FontStyle.Italic,
        )
    }
}
