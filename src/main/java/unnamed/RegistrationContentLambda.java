/*
 * Restarts RegistrationContent on recomposition with the captured padding and change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationScreenUiKt;

public final class RegistrationContentLambda implements Function2 {
    public final long contentPadding;
    public final int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 forces the call to run, and updateChangedFlags adjusts the captured flags
        // before they are passed on.
        int updatedFlags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        DynamicRegistrationScreenUiKt.RegistrationContent(this.contentPadding, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public RegistrationContentLambda(long contentPadding, int changedFlags) {
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
    }
}
