/*
 * Span that slants text by adding skewX to the paint's skew for both measuring and drawing.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal open class TextSkewSpan(val skewX: Float): MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        with(textPaint) {
            // The value is added, not assigned, so overlapping spans stack: two spans of -0.25
            // give -0.5.
            textSkewX += skewX
        }
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        with(textPaint) {
            textSkewX += skewX
        }
    }
}
