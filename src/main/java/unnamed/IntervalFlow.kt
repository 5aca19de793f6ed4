/*
 * A cold flow of Unit ticks for periodic work (polling a registration, checking the inbox): the
 * first tick comes after initialDelayMillis, then one every periodMillis, for as long as it is
 * collected.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun IntervalFlow(periodMillis: Long, initialDelayMillis: Long = 0L): Flow<Unit> = flow {
    delay(initialDelayMillis)
    while (true) {
        emit(Unit)
        delay(periodMillis)
    }
}
