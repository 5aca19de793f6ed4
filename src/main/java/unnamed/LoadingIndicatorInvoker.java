/*
 * Function2 that captures every argument of a loading indicator call and replays the call against
 * the Composer it is given. Each invocation forwards the stored modifier, colors, flags and both
 * color values to LoadingIndicator_wBJOh4Y and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorInvoker implements Function2 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Alignment2 colors;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ boolean animated;
    public final /* synthetic */ long primaryColor;
    public final /* synthetic */ long secondaryColor;

    /**
     * The last two ints are the changed flags and then the default mask, matching the trailing
     * arguments of the forwarded call.
     */
    public /* synthetic */ LoadingIndicatorInvoker(Modifier modifier, Alignment2 colors, boolean enabled, boolean animated, long primaryColor, long secondaryColor, int i, int i2) {
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.animated = animated;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // The lowest bit of the stored flags is set before updateChangedFlags, while $$default is
        // passed through unchanged.
        int updateChangedFlags = RecomposeScopeFlags.updateChangedFlags(this.$$changed | 1);
        AppLoadingIndicators.LoadingIndicator_wBJOh4Y(this.modifier, this.colors, this.enabled, this.animated, this.primaryColor, this.secondaryColor, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
