/*
 * Line height is descent minus ascent, so ascent -20 and descent 5 give 25.
 */
package unnamed;

import android.graphics.Paint;

public final class TextLayoutMetrics {
    public static final int lineHeight(Paint.FontMetricsInt fontMetricsInt) {
        return fontMetricsInt.descent - fontMetricsInt.ascent;
    }
}
