/*
 * Recomposition callback that calls ScreenContent again with the captured arguments when the
 * runtime invokes it with a Composer and an int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final String $actionText;
    public final boolean $actionVisible;
    public final Function0 $onActionClick;
    public final CalendarColors $style;
    public final String $text;
    public final Modifier $textModifier;
    public final int $$changed;
    public final boolean $$dirty;
    public final boolean $$dirty1;

    /**
     * The captured values are kept final and passed back in the parameter order ScreenContent
     * expects; dirty1 comes before onActionClick and dirty comes after it.
     */
    public ScreenContentLambda(String text, Modifier textModifier, boolean actionVisible, boolean dirty1, Function0 onActionClick, boolean dirty, String actionText, CalendarColors style, int changed) {
        this.$text = text;
        this.$textModifier = textModifier;
        this.$actionVisible = actionVisible;
        this.$$dirty1 = dirty1;
        this.$onActionClick = onActionClick;
        this.$$dirty = dirty;
        this.$actionText = actionText;
        this.$style = style;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs bit 0 into the captured changed mask before calling updateChangedFlags, so 6 becomes
        // 7.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.$$changed | 1);
        ScreenContentComposables.ScreenContent(this.$text, this.$textModifier, this.$actionVisible, this.$$dirty1, this.$onActionClick, this.$$dirty, this.$actionText, this.$style, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
