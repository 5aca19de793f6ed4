/*
 * Returns a flow of Unit ticks from IntervalFlow, with both arguments set to 35000.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import kotlinx.coroutines.flow.Flow
import unnamed.IntervalFlow

/**
 * 每 35 秒产生一次 tick。
 */
fun intervalFlowContinuation(): Flow<Unit> {
    return IntervalFlow(35000L, 35000L)
}
