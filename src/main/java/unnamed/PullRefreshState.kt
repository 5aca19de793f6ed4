/*
 * Tracks a pull-to-refresh gesture. onPull adds drag to a raw pull offset and turns it into an
 * indicator position. onRelease fires the refresh callback when the pull went past the threshold,
 * then animates the indicator back to rest. Setting refreshing clears the pull offset and animates
 * the position to the refreshing offset or to zero; while refreshing, pulls and releases are
 * ignored and consume nothing. Every animation is launched in animationScope through
 * animationState.mutate, and all values live in Compose state so readers recompose.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.pow

/**
 * A state object that can be hoisted to control and observe the pull refresh state.
 */
internal class PullRefreshState(
    private val animationScope: CoroutineScope,
    private val onRefreshState: State<() -> Unit>,
    refreshingOffset: Float,
    threshold: Float,
) {
    private var _refreshing by mutableStateOf(false)
    private var _position = mutableFloatStateOf(0f)
    private var _pullOffset = mutableFloatStateOf(0f)
    private var _positionThreshold = mutableFloatStateOf(threshold)
    private var _refreshingOffset = mutableFloatStateOf(refreshingOffset)
    /**
     * Progress is read through this derived state so that readers of progress only react to
     * changes of the raw pull offset.
     */
    private val progressState = derivedStateOf { _pullOffset.floatValue }

    private val animationState = z0a()

    internal val position: Float
        get() = _position.floatValue

    internal fun onPull(pullDelta: Float): Float {
        if (_refreshing) return 0f // Already refreshing, do nothing

        // The offset never goes below zero, so dragConsumed is only the part actually applied:
        // from an offset of 10, a delta of -25 gives an offset of 0 and returns -10.
        val newOffset = (_pullOffset.floatValue + pullDelta).coerceAtLeast(0f)
        val dragConsumed = newOffset - _pullOffset.floatValue
        _pullOffset.floatValue = newOffset

        _position.floatValue = if (progressState.value <= threshold) {
            // Up to the threshold the indicator follows the pull directly
            progressState.value
        } else {
            // otherwise return a value anchored around the threshold which increases
            // ever more slowly
            val tension = 2f
            // For example, with threshold 100 and pull offset 150, progress is 1.5, extraOffset is
            // 0.5, tensionPercent is 0.5 - 0.0625 = 0.4375, and position is 143.75. Once
            // extraOffset reaches 2, the position stays at twice the threshold.
            val extraOffset = abs(progress) - 1f
            val linearTension = extraOffset.coerceIn(0f, tension)
            val tensionPercent = linearTension - (linearTension.pow(2)) / 4
            threshold + tensionPercent * threshold
        }

        return dragConsumed
    }

    internal fun onRelease(velocity: Float): Float {
        if (_refreshing) return 0f

        // The callback fires only when the pull is strictly past the threshold. It is read from
        // State, so the latest lambda passed in is the one invoked.
        if (progressState.value > threshold) {
            onRefreshState.value.invoke()
        }

        // Animate the indicator back to its resting position
        animationScope.launch {
            animationState.mutate {
                animate(
                    initialValue = _position.floatValue,
                    targetValue = 0f,
                    block = { value, _ ->
                        _position.floatValue = value
                    }
                )
            }
        }

        // Velocity is consumed only if there was a pull to release and the fling is not negative;
        // the pull offset is reset afterwards either way.
        val consumedVelocity = if (_pullOffset.floatValue == 0f || velocity < 0f) 0f else velocity
        _pullOffset.floatValue = 0f

        return consumedVelocity
    }

    val progress: Float
        get() = progressState.value / threshold

    internal var refreshing: Boolean
        get() = _refreshing
        set(refreshing) {
            // Assigning the current value again does nothing, so no animation is restarted.
            if (_refreshing != refreshing) {
                _refreshing = refreshing
                _pullOffset.floatValue = 0f
                val targetOffset = if (refreshing) _refreshingOffset.floatValue else 0f
                animationScope.launch {
                    animationState.mutate {
                        animate(
                            initialValue = _position.floatValue,
                            targetValue = targetOffset,
                            block = { value, _ ->
                                _position.floatValue = value
                            }
                        )
                    }
                }
            }
        }

    internal var threshold: Float
        get() = _positionThreshold.floatValue
        set(value) {
            _positionThreshold.floatValue = value
        }

    internal fun setRefreshingOffset(refreshingOffset: Float) {
        // A new offset re-animates the indicator only while refreshing; otherwise it is just
        // stored as the target for the next time refreshing becomes true.
        if (_refreshingOffset.floatValue != refreshingOffset) {
            _refreshingOffset.floatValue = refreshingOffset
            if (_refreshing) {
                animationScope.launch {
                    animationState.mutate {
                        animate(
                            initialValue = _position.floatValue,
                            targetValue = refreshingOffset,
                            block = { value, _ ->
                                _position.floatValue = value
                            }
                        )
                    }
                }
            }
        }
    }
}
