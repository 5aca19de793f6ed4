/*
 * Function reference that forwards a (long, Continuation) call to onTrackpadScrollStopped of a
 * bound TrackpadScrollHandler through its generated accessor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TrackpadScrollStoppedReference extends FunctionAdapter implements Function2 {
    public TrackpadScrollStoppedReference(TrackpadScrollHandler trackpadScrollHandler) {
        // Arity 2, the bound receiver, and the JVM signature of the target, which takes a long and
        // returns void.
        super(2, trackpadScrollHandler, TrackpadScrollHandler.class, "onTrackpadScrollStopped", "onTrackpadScrollStopped-TH1AsA0(J)V", 4);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument arrives boxed as an InlineLong and is unboxed to the raw long; any
        // other type fails the cast.
        return invoke_sF_c_tU(((InlineLong) obj).unbox_impl(), (Continuation) obj2);
    }

    public final Object invoke_sF_c_tU(long j, Continuation<? super Unit> continuation) {
        return TrackpadScrollHandler._access$ensureTrackpadScrollingLogicInitialized$onTrackpadScrollStopped((TrackpadScrollHandler) this.receiver, j, continuation);
    }
}
