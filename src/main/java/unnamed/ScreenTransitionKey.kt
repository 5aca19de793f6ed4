/*
 * Sealed root whose subclasses each expose an internal transition key.
 */
package unnamed

sealed class ScreenTransitionKey {
    internal abstract val key: TransitionKey<*>
}
