/*
 * Turns cleanup callbacks into effect disposers. onDispose wraps the callback in a handle, and
 * each dispose call on that handle runs the callback.
 */
package unnamed

/**
 * Scope handed to disposable effects; [onDispose] wraps the cleanup callback in an [EffectDisposer].
 */
class DisposableEffectFactory {
    fun onDispose(onDisposeEffect: () -> Unit): EffectDisposer =
        DisposableEffectHandle(onDisposeEffect)

    /**
     * Runs the given callback when disposed.
     */
    class DisposableEffectHandle(val onDisposeEffect: () -> Unit) : EffectDisposer {
        override fun dispose() {
            onDisposeEffect()
        }
    }
}
