/*
 * Groups eight colors, seven named hues plus a neutral, as one value with data-class equality.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class IntercomFileTypeColors(
    val red: Color,
    val green: Color,
    val blue: Color,
    val purple: Color,
    val pink: Color,
    val orange: Color,
    val teal: Color,
    val neutral: Color
)
