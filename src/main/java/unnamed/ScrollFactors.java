/*
 * Stateless singleton that reads the scaled horizontal and vertical scroll factors from a given
 * ViewConfiguration and returns each value unchanged.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ScrollFactors {
    public static final ScrollFactors INSTANCE = new ScrollFactors();

    public final float getHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public final float getVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }
}
