/*
 * Reads the display's density scale factor from a context's resources through its display metrics.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class DisplayDensity {
    public static final float getDensity(Context context) {
        Resources resources = context.getResources();
        return resources.getDisplayMetrics().density;
    }
}
