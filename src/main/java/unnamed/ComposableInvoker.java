/*
 * Function2 that re-invokes one of two text composables with a stored text and action, chosen by a
 * selector set at construction. When called with a Composer, it casts the second argument to
 * Integer but otherwise ignores its value. It then ORs 1 into the stored changed flags, passes
 * them through updateChangedFlags and returns Unit.
 */
package unnamed;

import com.pelvevan.casino.ui.screens.dashboard.casino.search.SearchComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ Function1 action;
    public final /* synthetic */ String text;

    /**
     * The order of the arguments differs from the order of the fields: the first int is the
     * changed flags and the second is the selector.
     */
    public /* synthetic */ ComposableInvoker(String text, int i, int i2, Function1 function1) {
        this.$r8$classId = i2;
        this.text = text;
        this.action = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 calls SearchTextAction, and any other value falls through to
        // TextActionSection.
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                String str = this.text;
                Function1 function1 = this.action;
                SearchComposables.SearchTextAction(str, function1, composer, RecomposeScopeFlags.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                String str2 = this.text;
                Function1 function12 = this.action;
                TextActionComposables.TextActionSection(str2, function12, composer2, RecomposeScopeFlags.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
