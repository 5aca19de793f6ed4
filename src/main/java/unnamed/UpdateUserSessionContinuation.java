/*
 * Holds the suspended state of PromotionsViewModel.updateUserSession: the resume label, the last
 * result, and the locals that must survive its two suspension points. On resumption, invokeSuspend
 * passes this object back into that function.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsViewModel", f = "PromotionsViewModel.kt", i = {0, 1, 1, 1}, l = {102, 108}, m = "updateUserSession", n = {"isAuthorized", "sessionToken", "previousState", "isAuthorized"}, nl = {103, 106}, s = {"Z$0", "L$0", "L$1", "Z$0"}, v = 2)
public final class UpdateUserSessionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PromotionsViewModel viewModel;
    public boolean isAuthorized;
    public String sessionToken;
    public Object previousState;
    public PromotionsViewModel spilledViewModel;
    public String spilledString;

    public UpdateUserSessionContinuation(PromotionsViewModel promotionsViewModel, Continuation<? super UpdateUserSessionContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = promotionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is ORed in, so the lower bits of label keep the saved resume point
        // while the value passed back is flagged.
        this.label |= Integer.MIN_VALUE;
        return PromotionsViewModel._access$updateUserSession(this.viewModel, false, this);
    }
}
