/*
 * Translates the canvas from inside the leading-margin drawing callback and reports zero margin
 * width, so it adds no indent of its own.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

// Shifts an ellipsized last line by its ellipsis padding.
internal class EllipsisOffsetSpan : LeadingMarginSpan {

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        left: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Without a layout or paint no padding can be measured, so nothing is shifted.
        if (layout == null || paint == null) return
        val line = layout.getLineForOffset(start)
        // Only the layout's final line is shifted, and only when it is ellipsized; every other
        // line returns early.
        if (line != layout.lineCount - 1 || !LayoutEllipsisUtils.isLineEllipsized(layout, line)) return
        // The shift is the left plus right ellipsis padding for that line.
        val offset = EllipsisPaddingUtils.getEllipsizedLeftPadding(layout, line, paint) +
            EllipsisPaddingUtils.getEllipsizedRightPadding(layout, line, paint)
        if (offset == 0f) return
        canvas!!.translate(offset, 0f)
    }

    override fun getLeadingMargin(firstLine: Boolean): Int = 0
}
