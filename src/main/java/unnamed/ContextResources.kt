/*
 * Resource reads for View-based screens: a drawable by id, and a colour as the app theme shows it
 * (ThemeColors.appThemeColor).
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

fun Context.getDrawableCompat(drawableResId: Int): Drawable? = ContextCompat.getDrawable(this, drawableResId)

fun Context.appThemeColor(colorResId: Int): Int = ThemeColors.appThemeColor(this, colorResId)
