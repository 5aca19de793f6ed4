/*
 * Continuation frame for the suspending showNetworkMessage. It keeps the onDismiss callback in L$0
 * across the suspension points and re-enters the function when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

@DebugMetadata(c = "io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt", f = "ConversationScreen.kt", i = {1}, l = {462, 470}, m = "showNetworkMessage", n = {"onDismiss"}, s = {"L$0"})
public final class ShowNetworkMessageContinuation extends ContinuationImpl {
    public Function0 L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells the suspend function it is being resumed, so it reuses this
        // frame instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because on resume the saved state lives in this frame.
        return ConversationScreenKt._access$showNetworkMessage(null, null, null, null, this);
    }

    public ShowNetworkMessageContinuation(Continuation $completion) {
        super($completion);
    }
}
