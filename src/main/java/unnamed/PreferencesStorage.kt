/*
 * Abstract AsyncCache whose value is one string kept in preferences, run on a given dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class PreferencesStorage(dispatcher: CoroutineDispatcher) : AsyncCache<String>(dispatcher)
