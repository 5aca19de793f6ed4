/*
 * Adapts Timber's error logging into a two-argument function that takes a Throwable and a
 * continuation. It logs the throwable at error level and returns Unit immediately without touching
 * the continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class ErrorLogger extends FunctionAdapter implements Function2<Throwable, Continuation<? super Unit>, Object> {
    /**
     * The arity, owner class, name and JVM signature describe the referenced Timber.e(Throwable)
     * call.
     */
    public static final ErrorLogger INSTANCE = new ErrorLogger(2, Timber.class, "e", "e(Ljava/lang/Throwable;)V", 4);

    public ErrorLogger(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Throwable throwable, Continuation<? super Unit> continuation) {
        Timber.e(throwable);
        return Unit.INSTANCE;
    }
}
