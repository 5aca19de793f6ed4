/*
 * Continuation step that finishes at once: invokeSuspend hands the incoming result back as its own
 * result instead of suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends BaseContinuationImpl {
    public SuspendingContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // rethrows if the result holds a failure, otherwise returns it unchanged
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
