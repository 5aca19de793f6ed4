/*
 * Re-invokes one of two help center composables, chosen by variant, with the state, items, action
 * and option it captured: 0 calls HelpCenterScreen and any other value calls HelpCenterScreenAlt.
 * Each call passes the captured changed mask, with its lowest bit set, through
 * RecomposeScopeImplKt.updateChangedFlags and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpCenterScreenComposable implements Function2 {
    public final HelpCenterState state;
    public final int option;
    public final int changed;
    public final List items;
    public final Function0 action;
    // Selects which screen this instance renders.
    public final int variant;

    public HelpCenterScreenComposable(HelpCenterState helpCenterState, List list, Function0 function0, int i, int i2, int i3) {
        this.state = helpCenterState;
        this.items = list;
        this.action = function0;
        this.option = i;
        this.changed = i2;
        this.variant = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HelpCenterScreens.HelpCenterScreen(this.state, this.items, this.action, this.option, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HelpCenterScreens.HelpCenterScreenAlt(this.state, this.items, this.action, this.option, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
