/*
 * Abstract AsyncCache whose value is a list of CaptchaRoute, run on a given dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class AbstractListFetcher<T>(dispatcher: CoroutineDispatcher) : AsyncCache<List<T>?>(dispatcher)
