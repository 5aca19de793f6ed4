/*
 * Captures the arguments of a LiveFeedHeaderComponent call so that the call can be replayed later
 * as a two-argument function taking a composer and an Integer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once by the constructor, so every replay passes the same arguments.
 */
public final class ComposableCallLambda implements Function2 {
    public final boolean enabled;
    public final List items;
    public final FeedType state;
    public final Function1 onValueChange;
    public final int changedFlags;

    public ComposableCallLambda(boolean enabled, List items, FeedType state, Function1 onValueChange, int changedFlags) {
        this.enabled = enabled;
        this.items = items;
        this.state = state;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    // Re-runs the composable for recomposition, forcing the lowest changed bit.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ew2 composer = (ew2) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets bit 0 before updateChangedFlags runs; for example, captured flags of 6
        // become 7.
        int updatedFlags = doc.updateChangedFlags(this.changedFlags | 1);
        CasinoScreenKt.LiveFeedHeaderComponent(this.enabled, this.items, this.state, this.onValueChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
