/*
 * Adapts one stored target and flag to two Play services task callbacks. As a Continuation it
 * passes the finished task to DefaultFirebaseAppCheck. As a SuccessContinuation it passes an
 * integrity token response to PlayIntegrityAppCheckProvider.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;

public final class AppCheckTokenContinuation implements Continuation, SuccessContinuation {
    /**
     * The target is cast only when then runs, so it must match the interface the object is
     * registered under.
     */
    public final Object target;
    public final boolean flag;

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return DefaultFirebaseAppCheck.e((DefaultFirebaseAppCheck) this.target, this.flag, task);
    }

    public AppCheckTokenContinuation(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return PlayIntegrityAppCheckProvider.a((PlayIntegrityAppCheckProvider) this.target, this.flag, (IntegrityTokenResponse) obj);
    }
}
