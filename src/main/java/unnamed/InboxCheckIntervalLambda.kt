/*
 * Returns a new IntervalFlow built with 10000L on each invocation, which drives the periodic inbox
 * check.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Suspend function producing the interval flow that drives the periodic inbox check.
 */
class InboxCheckIntervalLambda : suspend () -> Flow<Unit> {
    override suspend fun invoke(): Flow<Unit> = IntervalFlow(10000L)
}
