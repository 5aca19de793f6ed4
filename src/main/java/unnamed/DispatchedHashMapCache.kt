/*
 * An AsyncCache built on the given dispatcher whose cached value is a String-to-String HashMap.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class DispatchedHashMapCache(dispatcher: CoroutineDispatcher) : AsyncCache<HashMap<String, String>>(dispatcher)
