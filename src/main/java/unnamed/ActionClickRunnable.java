/*
 * Sends one of two fixed actions to actionHandler when invoked: index 0 sends xh2.b.INSTANCE, and
 * any other index, negatives included, sends xh2.d.INSTANCE; it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickRunnable implements Function0 {
    public final int index; //0 sends xh2.b, otherwise xh2.d
    public final ii2 actionHandler;

    public ActionClickRunnable(ii2 actionHandler, int index) {
        this.index = index;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                actionHandler.onAction(xh2.b.INSTANCE);
                return Unit.INSTANCE;
            default:
                actionHandler.onAction(xh2.d.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
