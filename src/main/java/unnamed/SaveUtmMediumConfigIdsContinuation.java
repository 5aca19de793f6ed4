/*
 * Holds the suspended state of saveRegistrationUtmMediumConfigIds. The two fields named in the
 * metadata keep that function's locals across suspension, and each resume re-enters the repository
 * function with this object.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pelvevan.data.repository.ContentRepositoryImpl", f = "ContentRepositoryImpl.kt", i = {0, 0}, l = 368, m = "saveRegistrationUtmMediumConfigIds", n = {"configurationIds", "validConfigurationIds"}, nl = 369, s = {"L$0", "L$1"}, v = 2)
public final class SaveUtmMediumConfigIdsContinuation extends ContinuationImpl {
    public Object configurationIds;
    public Object result;
    public Map validConfigurationIds;
    public int label;
    public final ContentRepositoryImpl repository;

    public SaveUtmMediumConfigIdsContinuation(ContentRepositoryImpl contentRepositoryImpl, Continuation<? super SaveUtmMediumConfigIdsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = contentRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the callee tell a resumption from a fresh call. The null
        // argument is then not needed, because the state comes from these fields.
        this.label |= Integer.MIN_VALUE;
        return ContentRepositoryImpl._access$saveRegistrationUtmMediumConfigIds(this.repository, null, this);
    }
}
