package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores every argument of one tab call so that a later invoke can repeat that call with a fresh
 * composer and flags. Only the stored values are kept, and no call is made until invoke runs.
 */
public final class TabContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 sends invoke to Tab_0nD_MI0 and 1 sends it to
     * LeadingIconTab_0nD_MI0.
     */
    public final int kind;
    public final boolean selected;
    public final Function0 onClick;
    public final Function2 content;
    public final Function2 label;
    public final ps9 interactionSource;
    public final boolean enabled;
    public final MutableEventFlow colors;
    public final long selectedContentColor;
    public final long unselectedContentColor;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets kind 0. Its parameter order matches the Tab_0nD_MI0 call. Java picks this constructor
     * or the next one by where the ps9 argument sits among the two Function2 arguments.
     */
    public TabContentLambda(boolean selected, Function0 onClick, ps9 interactionSource, boolean enabled, Function2 content, Function2 label, MutableEventFlow colors, long selectedContentColor, long unselectedContentColor, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.content = content;
        this.label = label;
        this.colors = colors;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 1. Here content and label come before interactionSource, matching the
     * LeadingIconTab_0nD_MI0 argument order.
     */
    public TabContentLambda(boolean selected, Function0 onClick, Function2 content, Function2 label, ps9 interactionSource, boolean enabled, MutableEventFlow colors, long selectedContentColor, long unselectedContentColor, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.label = label;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.colors = colors;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 goes to the default branch, but only 0 and 1 are ever set.
        switch (this.kind) {
            case 0:
                ew2 composer = (ew2) obj;
                ((Integer) obj2).intValue();
                // The value passed to doc.updateChangedFlags always has its lowest bit set. For
                // example, stored changedFlags 6 becomes 7.
                int updateChangedFlags = doc.updateChangedFlags(this.changedFlags | 1);
                v8f.Tab_0nD_MI0(this.selected, this.onClick, this.interactionSource, this.enabled, this.content, this.label, this.colors, this.selectedContentColor, this.unselectedContentColor, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ew2 composer2 = (ew2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = doc.updateChangedFlags(this.changedFlags | 1);
                v8f.LeadingIconTab_0nD_MI0(this.selected, this.onClick, this.content, this.label, this.interactionSource, this.enabled, this.colors, this.selectedContentColor, this.unselectedContentColor, composer2, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
