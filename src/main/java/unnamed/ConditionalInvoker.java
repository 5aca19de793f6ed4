/*
 * Applies a stored boolean to its argument, with kind choosing the action. Kind 0 draws the
 * content only when the flag is true and returns Unit, and any other kind passes the flag and the
 * argument to CoreProtocol.h and returns what it gives back.
 */
package unnamed;

import com.reown.android.CoreProtocol;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function1 {
    public final boolean flag;
    public final int kind;

    public ConditionalInvoker(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                ContentDrawer contentDrawer = (ContentDrawer) obj;
                // A null drawer throws here even when the flag is false.
                contentDrawer.getClass();
                if (flag) {
                    contentDrawer.drawContent();
                }
                return Unit.INSTANCE;
            default:
                return CoreProtocol.h(flag, (ModuleScope) obj);
        }
    }
}
