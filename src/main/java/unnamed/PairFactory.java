/*
 * Wraps the two-argument Pair constructor as a three-argument function and pairs a process id with
 * its message; the continuation argument is accepted but never used.
 */
package unnamed;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

public final class PairFactory extends FunctionAdapter implements ComposableLambdaFunction {
    /**
     * The arity of 3 counts the continuation; the signature string names the two-object Pair
     * constructor being wrapped.
     */
    public final static PairFactory INSTANCE = new PairFactory(3, Pair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public PairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object invoke(ProcessId processId, ProcessMessage processMessage, final Continuation<? super Pair<ProcessId, ? extends ProcessMessage>> continuation) {
        return new Pair<>(processId, processMessage);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        return invoke((ProcessId) p0, (ProcessMessage) p1, (Continuation) p2);
    }
}
