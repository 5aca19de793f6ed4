/*
 * Copies the non-null MetricObject entries of a loaded list into the caller's list, appending them
 * in iteration order.
 */
package unnamed;

import io.intercom.android.sdk.metrics.MetricObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MetricsLoader implements AsyncLoader.Callback<List<MetricObject>> {
    public final ArrayList metrics;

    public MetricsLoader(ArrayList metrics) {
        this.metrics = metrics;
    }

    @Override
    public void onLoad(List<MetricObject> loadedMetrics) {
        Object object;
        Iterator iterator = loadedMetrics.iterator();
        while (iterator.hasNext()) {
            object = iterator.next();
            // Null entries are skipped, so this callback never adds null to the shared list.
            if (object != null) {
                metrics.add(object);
            }
        }
    }
}
