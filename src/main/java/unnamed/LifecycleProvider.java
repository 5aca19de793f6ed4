/*
 * Satisfies bt8 by returning the lifecycle from Ub.b().
 */
package unnamed;

import com.garsavex.sdk.internal.Ub;

public final class LifecycleProvider implements bt8 {
    @Override
    public final androidx.lifecycle.h getLifecycle() {
        return Ub.b();
    }
}
