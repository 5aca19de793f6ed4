/*
 * Span that applies an absolute letter spacing, turning it into the em fraction TextPaint expects
 * by dividing by text size times horizontal scale.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan2(val letterSpacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        val textSize: Float = textPaint.textSize
        val scale: Float = textPaint.textScaleX * textSize
        // A zero product would divide by zero, so the paint is left unchanged. Example: 2 / (20 ×
        // 1) = 0.1 em.
        if (scale == 0.0f) return
        textPaint.letterSpacing = this.letterSpacing / scale
    }

    /**
     * Measurement uses the same value so laid-out widths match drawn text.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        val textSize: Float = textPaint.textSize
        val scale: Float = textPaint.textScaleX * textSize
        if (scale == 0.0f) return
        textPaint.letterSpacing = this.letterSpacing / scale
    }
}
