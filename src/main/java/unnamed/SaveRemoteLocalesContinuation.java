/*
 * Holds the suspended state of ContentRepositoryImpl's saveRemoteLocales so that the call can
 * resume. invokeSuspend stores the incoming result, flags the label and re-enters the method
 * through _access$saveRemoteLocales, passing this object.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

/* compiled from: ContentRepositoryImpl.kt */
@DebugMetadata(c = "com.pelvevan.data.repository.ContentRepositoryImpl", f = "ContentRepositoryImpl.kt", i = {0, 0, 1, 1, 2, 2, 2, 2}, l = {478, 431, 435}, m = "saveRemoteLocales", n = {"locales", "$this$withLock_u24default$iv", "locales", "$this$withLock_u24default$iv", "locales", "$this$withLock_u24default$iv", "updatedLocales", "selectedIso"}, nl = {479, 481, 436}, s = {"L$0", "L$1", "L$0", "L$1", "L$0", "L$1", "L$3", "L$4"}, v = 2)
public final class SaveRemoteLocalesContinuation extends ContinuationImpl {
    // Per the DebugMetadata arrays: L$0 holds locales, L$1 the mutex held by withLock, L$3
    // updatedLocales and L$4 selectedIso.
    public Object L$0;
    public Mutex L$1;
    public ArrayList L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public Object result;
    public final ContentRepositoryImpl this$0;

    public SaveRemoteLocalesContinuation(ContentRepositoryImpl contentRepositoryImpl, Continuation<? super SaveRemoteLocalesContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = contentRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resumption rather than a first call. Null is
        // passed for locales, whose saved value stays in L$0.
        this.label |= Integer.MIN_VALUE;
        return ContentRepositoryImpl._access$saveRemoteLocales(this.this$0, null, this);
    }
}
