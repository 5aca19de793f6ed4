/*
 * Function reference that passes a Throwable to the view model's showErrorDialog and returns Unit
 * at once, so it fits a two-argument callback that takes a Continuation.
 */
package unnamed;

import com.pelvevan.app.screens.auth.verification.VerificationViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogReference extends FunctionAdapter implements Function2<Throwable, Continuation<? super Unit>, Object> {
    public ErrorDialogReference(VerificationViewModel verificationViewModel) {
        // The arity of 2 counts the Continuation, and the name and JVM signature identify the
        // target method.
        super(2, verificationViewModel, VerificationViewModel.class, "showErrorDialog", "showErrorDialog(Ljava/lang/Throwable;)V", 4);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Throwable error, Continuation<? super Unit> continuation) {
        ((VerificationViewModel) this.receiver).showErrorDialog(error);
        return Unit.INSTANCE;
    }
}
