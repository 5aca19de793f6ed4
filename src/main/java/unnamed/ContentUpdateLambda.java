/*
 * Restart callback for the Content composable: it keeps the six arguments and the change flags of
 * one call, and when the composer invokes it, it calls ContentContainerKt.Content again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentUpdateLambda implements Function2 {
    public final boolean enabled;
    public final ContentState state;
    public final Modifier modifier;
    public final ContentConfig config;
    public final ContentStyle style;
    public final ContentStyle secondaryStyle;
    /**
     * Flags of the original call, reused unchanged on every restart.
     */
    public final int changed;

    public ContentUpdateLambda(boolean enabled, ContentState state, Modifier modifier, ContentConfig config, ContentStyle style, ContentStyle secondaryStyle, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.config = config;
        this.style = style;
        this.secondaryStyle = secondaryStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        // The flags passed to invoke are ignored. The stored flags get the low bit set, which by
        // Compose's convention forces the body to run, and pass through updateChangedFlags before
        // the call.
        int updateChangedFlags = ChangedFlagsKt.updateChangedFlags(this.changed | 1);
        ContentContainerKt.Content(this.enabled, this.state, this.modifier, this.config, this.style, this.secondaryStyle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
