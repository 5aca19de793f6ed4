/*
 * Holds the suspended state of the repository's saveCasinoThemeNames: the slots keep its locals
 * across its single suspension point, and invokeSuspend feeds the resumption result back into that
 * function.
 */
package unnamed;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pelvevan.data.repository.ContentRepositoryImpl", f = "ContentRepositoryImpl.kt", i = {0, 0}, l = {394}, m = "saveCasinoThemeNames", n = {"themeNames", "it"}, nl = {394}, s = {"L$0", "L$2"}, v = 2)
public final class SaveCasinoThemeNamesContinuation extends ContinuationImpl {
    // Per the debug metadata, L$0 holds themeNames and L$2 holds it while the function is
    // suspended; L$1 keeps a HashMap.
    public Object L$0;
    public HashMap L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final ContentRepositoryImpl repository;

    public SaveCasinoThemeNamesContinuation(ContentRepositoryImpl contentRepositoryImpl, Continuation<? super SaveCasinoThemeNamesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = contentRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets saveCasinoThemeNames recognize that it is being resumed with
        // this continuation rather than called fresh, while the other bits of label keep the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        return ContentRepositoryImpl._access$saveCasinoThemeNames(this.repository, null, this);
    }
}
