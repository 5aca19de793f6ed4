/*
 * Holds its own ArrayList copy of the given list, or an empty list for null, and getValues returns
 * that copy directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValueList<T> {
    public final ArrayList values;

    public ValueList(List<T> values) {
        if (values == null) {
            values = new ArrayList<>(0);
        }
        this.values = new ArrayList(values);
    }

    public final List<T> getValues() {
        return this.values;
    }
}
