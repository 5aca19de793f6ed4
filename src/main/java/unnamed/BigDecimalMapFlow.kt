/*
 * Declares an async cache whose value maps string keys to BigDecimal values and runs on the given
 * dispatcher.
 */
package unnamed

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher

abstract class BigDecimalMapFlow(
    dispatcher: CoroutineDispatcher
) : AsyncCache<Map<String, BigDecimal>>(dispatcher)
