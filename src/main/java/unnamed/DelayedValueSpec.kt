/*
 * Implements a step animation with zero duration: the value switches at the delay and the velocity
 * never changes.
 */
package unnamed

/**
 * Animation spec that keeps the initial value until [delayMillis] has passed and then changes to
 * the target value.
 */
internal class DelayedValueSpec<V : AnimationVector>(
    override val delayMillis: Int = 0
) : AnimationSpec2<V> {

    override val durationMillis: Int
        get() = 0

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // The delay is converted to nanos; with delayMillis 100, play time 99,999,999 still gives
        // initialValue and 100,000,000 gives targetValue.
        return if (playTimeNanos < delayMillis * 1_000_000L) {
            initialValue
        } else {
            targetValue
        }
    }

    /**
     * The velocity is passed through unchanged at every play time.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ) = initialVelocity
}
