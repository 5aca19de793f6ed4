/*
 * Returns the coroutine scope bound to the lifecycle owner's lifecycle, obtained through
 * LifecycleKt.getCoroutineScope.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

public final class LifecycleScopeKt {
    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner lifecycleOwner) {
        return LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
    }
}
