/*
 * The feeds' shared streams: a flow that keeps its latest value for new collectors and never suspends
 * an emitter, and the signal that its last collector has gone.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@Suppress("FunctionName")
fun <T> BehaviorFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(replay = 1, extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

/** Emits once each time the flow's collector count drops back to zero. */
fun MutableSharedFlow<*>.lastSubscriberLeftEventFlow(): Flow<Unit> =
    subscriptionCount.drop(1).filter { it == 0 }.map { }
