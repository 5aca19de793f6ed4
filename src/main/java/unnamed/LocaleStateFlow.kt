/*
 * Async cache of string maps that also records the last request time and the previous language ISO
 * code.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class LocaleStateFlow(
    dispatcher: CoroutineDispatcher
) : AsyncCache<Map<String, String>>(dispatcher) {

    abstract var lastRequestTime: Long

    abstract var previousLangIso: String

}
