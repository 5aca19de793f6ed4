/*
 * Abstract AsyncCache of a String-to-String HashMap, built with a coroutine dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

internal abstract class StringMapLoader(
    dispatcher: CoroutineDispatcher
) : AsyncCache<HashMap<String, String>>(dispatcher)
