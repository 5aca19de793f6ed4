/*
 * Dismiss callback of the splash's update dialog (variant 3). The dialog is closed only by its
 * own buttons, so a dismiss request does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoundedCounter implements Function0 {
    public final int variant;

    public BoundedCounter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
