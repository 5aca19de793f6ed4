/*
 * Pairs an offset still to be applied with the animation state, destructurable as (offset, state).
 */
package unnamed

internal class AnimationOffsetState<T, V : AnimationVector>(
    val remainingOffset: T,
    val currentAnimationState: AnimationState<T, V>
) {
    operator fun component1(): T = remainingOffset

    operator fun component2(): AnimationState<T, V> = currentAnimationState
}
