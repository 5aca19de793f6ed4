/*
 * Specializes AsyncCache for Boolean values, passing the given dispatcher straight to it.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class DispatchedBooleanFlow(
    dispatcher: CoroutineDispatcher
) : AsyncCache<Boolean>(dispatcher)
