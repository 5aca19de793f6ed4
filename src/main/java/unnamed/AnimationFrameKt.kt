/*
 * Runs onFrame on the next frame. When the coroutine context holds an InfiniteAnimationPolicy, the
 * wait goes through that policy; the millisecond variant truncates nanoseconds by 1,000,000.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun <R> withInfiniteAnimationFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R =
        withInfiniteAnimationFrameNanos {
            onFrame(it / 1_000_000L)
        }

suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        when (val policy = coroutineContext[InfiniteAnimationPolicy]) {
            null -> withFrameNanos(onFrame)
            else -> policy.onInfiniteOperation { withFrameNanos(onFrame) }
        }
