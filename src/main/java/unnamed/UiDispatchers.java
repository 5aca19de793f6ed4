/*
 * Exposes the context returned by xr.Companion.getMain(). It is read once at class initialization
 * and the getter returns that same value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Main-thread coroutine context.
 */
public final class UiDispatchers {
    public static final CoroutineContext uiDispatcher = xr.Companion.getMain();

    public static final CoroutineContext getUiDispatcher() {
        return uiDispatcher;
    }
}
