/*
 * Routes a completed Task to one of two static handlers on DefaultFirebaseAppCheck, passing the
 * stored owner along; kind 0 selects a, and every other kind selects d.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;

public final class AppCheckTaskContinuation implements Continuation {
    public final int kind;

    public final DefaultFirebaseAppCheck owner;

    /**
     * kind is fixed at construction, so one instance always takes the same branch.
     */
    public AppCheckTaskContinuation(DefaultFirebaseAppCheck defaultFirebaseAppCheck, int i) {
        this.kind = i;
        this.owner = defaultFirebaseAppCheck;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return DefaultFirebaseAppCheck.a(this.owner, task);
            default:
                return DefaultFirebaseAppCheck.d(this.owner, task);
        }
    }
}
