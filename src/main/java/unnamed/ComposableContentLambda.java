/*
 * Captures a text, a modifier and two flag words so that one of seven composables can be replayed
 * as a two-argument function taking an ew2 composer and an ignored Integer. The variant chosen at
 * construction fixes which composable runs. Every branch sets bit 1 on changed before
 * doc.updateChangedFlags and passes defaultFlags unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int variant;
    public final String text;
    public final ps9 modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * This constructor takes the text first. Both constructors fill the same fields, so callers
     * can pass text and modifier in either order, with the variant always last.
     */
    public ComposableContentLambda(String str, ps9 modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Mirrors the constructor above with the modifier first, and gives an identical object for the
     * same values.
     */
    public ComposableContentLambda(ps9 modifier, String str, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.text = str;
        this.changed = i;
        this.defaultFlags = i2;
    }

    // Each variant re-invokes a different composable with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 to 5 select fixed composables, and any other value, negative ones included,
        // falls through to TitleComponent.
        switch (this.variant) {
            case 0:
                ew2 composer = (ew2) obj;
                ((Integer) obj2).intValue();
                // For example, changed = 6 becomes updateChangedFlags(7), while a value that is
                // already odd passes through unchanged.
                int updateChangedFlags = doc.updateChangedFlags(this.changed | 1);
                // AppTitleComponent and fr6.c take the modifier before the text, while the other
                // five take the text first, so the argument order differs by branch.
                n90.AppTitleComponent(this.modifier, this.text, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ew2 composer2 = (ew2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = doc.updateChangedFlags(this.changed | 1);
                nx3.DayDivider(this.text, this.modifier, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ew2 composer3 = (ew2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = doc.updateChangedFlags(this.changed | 1);
                fr6.c(this.modifier, this.text, composer3, updateChangedFlags3, this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                ew2 composer4 = (ew2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = doc.updateChangedFlags(this.changed | 1);
                rm9.SelectedEnd(this.text, this.modifier, composer4, updateChangedFlags4, this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                ew2 composer5 = (ew2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = doc.updateChangedFlags(this.changed | 1);
                ioe.SpecialNotice(this.text, this.modifier, composer5, updateChangedFlags5, this.defaultFlags);
                return Unit.INSTANCE;
            case 5:
                ew2 composer6 = (ew2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = doc.updateChangedFlags(this.changed | 1);
                zaf.TeamIntro(this.text, this.modifier, composer6, updateChangedFlags6, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ew2 composer7 = (ew2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = doc.updateChangedFlags(this.changed | 1);
                srf.TitleComponent(this.text, this.modifier, composer7, updateChangedFlags7, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
