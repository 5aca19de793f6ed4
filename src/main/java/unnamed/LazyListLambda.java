/*
 * Restart lambda that calls LazyColumn again for classId 0, or LazyRow for any other classId, with
 * the exact arguments captured at construction. arrangement and alignment are stored as Object
 * because their concrete types differ by orientation; each branch casts them to the matching
 * vertical or horizontal type. The first argument must be a Composer and the second is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final ListScrollState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Holds an Arrangement.Vertical for classId 0 and an Arrangement.Horizontal otherwise; a
     * mismatch throws ClassCastException in invoke, as does alignment with the wrong orientation.
     */
    public final Object arrangement;
    public final Object alignment;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    /**
     * The trailing three ints are changed, defaults and classId, in that order.
     */
    public LazyListLambda(Modifier modifier, ListScrollState listScrollState, PaddingValues paddingValues, boolean z, Object obj, Object obj2, FlingBehavior flingBehavior, boolean z2, OverscrollEffect overscrollEffect, Function1 function1, int i, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.state = listScrollState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.arrangement = obj;
        this.alignment = obj2;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.overscrollEffect = overscrollEffect;
        this.content = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                // Column orientation pairs a vertical arrangement with a horizontal alignment; the
                // row branch swaps both.
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.arrangement;
                LayoutAlignment.Horizontal horizontal = (LayoutAlignment.Horizontal) this.alignment;
                Composer composer = (Composer) obj;
                // Bit 0 of changed is forced on before normalising, while defaults is passed
                // through unchanged.
                int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
                LazyListLayouts.LazyColumn(this.modifier, this.state, this.contentPadding, this.reverseLayout, vertical, horizontal, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // Any classId other than 0 lays out a row.
            default: {
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.arrangement;
                LayoutAlignment.Vertical vertical = (LayoutAlignment.Vertical) this.alignment;
                Composer composer = (Composer) obj;
                int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
                LazyListLayouts.LazyRow(this.modifier, this.state, this.contentPadding, this.reverseLayout, horizontal, vertical, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.content, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
