/*
 * A two-argument function object that re-runs one of two set-new-password composables with the
 * same captured arguments. The constructor used fixes which one runs. Both constructors take the
 * same seven values, and only their parameter order, which keeps the signatures distinct, decides
 * whether kind is 0 or 1. invoke casts its first argument to Composer, derives flags from the
 * captured changedFlags, calls the chosen composable and returns Unit.
 */
package unnamed;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordContentKt;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordLambda implements Function2 {

    // Selects which composable this lambda re-invokes.
    public final int kind;
    public final Modifier navigator;
    public final String email;
    public final Function1 onSubmit;
    public final String token;
    public final FieldValidationResult modifier;
    public final FormState state;
    /**
     * Captured at construction; invoke ignores its own second argument and always derives the
     * flags from this value.
     */
    public final int changedFlags;

    public SetNewPasswordLambda(Modifier navigator, String email, Function1 onSubmit, String token, FieldValidationResult modifier, FormState state, int changedFlags) {
        this.kind = 0;
        this.navigator = navigator;
        this.email = email;
        this.onSubmit  = onSubmit;
        this.token = token;
        this.modifier = modifier;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    public SetNewPasswordLambda(String email, Function1 onSubmit, String token, FieldValidationResult modifier, Modifier navigator, FormState state, int changedFlags) {
        this.kind = 1;
        this.email = email;
        this.onSubmit = onSubmit;
        this.token = token;
        this.modifier = modifier;
        this.navigator = navigator;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;

        switch (this.kind) {
            case 0: {
                SetNewPasswordScreenKt.SetNewPasswordScreen(RecomposeFlags.updateChangedFlags(changedFlags | 1), composer2, modifier, state, navigator, email, token, onSubmit);
                return Unit.INSTANCE;
            }

            // Every kind but 0, which here can only be 1, calls SetNewPasswordContent, with the
            // same argument order as the screen call.
            default: {
                SetNewPasswordContentKt.SetNewPasswordContent(RecomposeFlags.updateChangedFlags(changedFlags | 1), composer2, modifier, state, navigator, email, token, onSubmit);
                return Unit.INSTANCE;
            }
        }

    }
}
