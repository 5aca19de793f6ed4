/*
 * Continuation frame for the suspending loadSubmitted of a PushTokenStore. It keeps the store
 * reference so that resumption can call back into it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "io.intercom.android.sdk.identity.PushTokenStore", f = "PushTokenStore.kt", i = {}, l = {100}, m = "loadSubmitted", n = {}, s = {})
public final class LoadSubmittedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PushTokenStore this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags resumption so that the call below reuses this frame rather than starting a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return PushTokenStore._access$loadSubmitted(this.this$0, this);
    }

    public LoadSubmittedContinuation(PushTokenStore pushTokenStore, Continuation<? super LoadSubmittedContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = pushTokenStore;
    }
}
