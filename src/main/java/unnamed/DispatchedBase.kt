/*
 * An abstract AsyncCache of BalanceOverviewPreferences that forwards its dispatcher unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class DispatchedBase(
    dispatcher: CoroutineDispatcher
) : AsyncCache<BalanceOverviewPreferences>(
    dispatcher = dispatcher
)
