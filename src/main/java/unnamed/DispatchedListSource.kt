/*
 * Declares an abstract cache of game category lists that runs on a given coroutine dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class DispatchedListSource(
    dispatcher: CoroutineDispatcher,
) : AsyncCache<List<GameCategory>>(dispatcher)
