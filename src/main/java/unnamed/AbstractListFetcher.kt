/*
 * Abstract AsyncCache whose value is a list of CaptchaRoute, run on a given dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class AbstractListFetcher(dispatcher: CoroutineDispatcher) : AsyncCache<List<CaptchaRoute>>(dispatcher)
