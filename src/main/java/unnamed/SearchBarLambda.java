/*
 * Id 0 forwards onChange, a Throwable, a value and a CoroutineContext to
 * CancellableContinuationImpl.a. Every other id renders the search bar as composable content and
 * hands it a remembered callback built from onChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class SearchBarLambda implements ComposableLambdaFunction {
    public final int id;
    public final Function1 onChange;

    @Override // ComposableLambdaFunction
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.id) {
            case 0:
                // Returns whatever CancellableContinuationImpl.a returns for these arguments.
                return CancellableContinuationImpl.a(this.onChange, (Throwable) p1, p2, (CoroutineContext) p3);
            default:
                final Transitioning scope = (Transitioning) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Integer) p3).intValue();
                // Bits 0 and 4 of the flags decide skipping. For example, flags 16 give 16 & 17 ==
                // 16, so the first argument is false and the body may be skipped; flags 0 or 17
                // make it true.
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-904636300, changedFlags, -1, "com.example.casino.ui.screens.dashboard.casino.ui.home.CasinoScreenImpl.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CasinoScreen.kt:239)");
                    }
                    final Function1 function1 = this.onChange;
                    boolean changed = composer.changed(function1);
                    Object it = composer.rememberedValue();
                    // The wrapper is rebuilt only when onChange changes identity or the slot is
                    // new, so SearchBar receives a stable Function0 across recompositions.
                    if (changed || it == Composer.Companion.getEmpty()) {
                        it = new RefFunction(function1, 13);
                        composer.updateRememberedValue(it);
                    }
                    Function0 function0 = (Function0) it;
                    SearchBarKt.SearchBar(function0, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skips the whole group when nothing changed, leaving the previous output in
                    // place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public SearchBarLambda(Function1 onChange, int id) {
        this.id = id;
        this.onChange = onChange;
    }
}
