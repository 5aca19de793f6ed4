/*
 * Keeps an in-memory translation map, published as a StateFlow, that takes in whatever the
 * persistent cache or the remote service returns. A fetch first stores a fresh request marker in
 * an atomic slot. It then decides under the mutex whether the network is due, and takes the first
 * result of a strategy built from a remote loader and a cache loader. Each loader writes shared
 * state only while its marker is still the latest, so a slower earlier request cannot overwrite a
 * newer one.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class TranslationRepositoryImpl(
    private val translationsService: TranslationsApi,
    private val translationsCache: LocaleStateFlow
) : TranslationCache {
    private val translationsFlow: MutableStateFlow<Map<String, String>> = MutableStateFlow(emptyMap())

    /**
     * Strips tab, carriage return, form feed and NUL characters but keeps spaces and newlines, so
     * "a\tb" becomes "ab".
     */
    private val whitespaceRegex: Regex = Regex("[\\t\\r\\f\\u0000]")

    private val mutex = Mutex()
    private val currentRequest = AtomicReference<CurrentRequest?>()

    class CurrentRequest(val language: String)

    private fun mapIntoVariable(map: Map<String, String>?) {
        if (map != null) {
            // Merges rather than replaces: incoming values win on shared keys, and keys missing
            // from the new map keep their earlier values.
            translationsFlow.update { it + map }
        }
    }

    override fun getCachedTranslationsVariable(): Map<String, String> {
        return translationsFlow.value
    }

    private fun sanitizeTranslations(map: Map<String, String>): Map<String, String> {
        return map.mapValues { (_, value) ->
            whitespaceRegex.replace(value, "")
        }
    }

    override suspend fun getTranslationsFromCache(): Map<String, String>? {
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                val translations = translationsCache.get()
                mapIntoVariable(translations)
                translations
            }
        }
    }

    override suspend fun getTranslationsIntoCache(langIso: String): Map<String, String>? {
        // CurrentRequest has no equals, so the later comparisons go by identity, and two calls for
        // the same language still count as different requests.
        val currentRequestDetails = currentRequest.updateAndGet { CurrentRequest(langIso) }

        return withContext(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()

            // Reading previousLangIso and lastRequestTime under the lock keeps them consistent
            // with the writes the remote loader makes.
            val shouldMakeRemoteRequest = mutex.withLock {
                shouldMakeRemoteRequest(langIso, currentTime)
            }

            val policy = if (shouldMakeRemoteRequest) {
                FetchPolicy.REMOTE_IF_POSSIBLE_OR_CACHE
            } else {
                FetchPolicy.CACHE
            }

            val remoteFetch: suspend () -> Map<String, String> = {
                val translations = sanitizeTranslations(translationsService.getTranslations(langIso))

                mutex.withLock {
                    // A superseded request returns the stored cache and leaves the cache and the
                    // flow untouched.
                    if (currentRequestDetails == currentRequest.get()) {
                        translationsCache.set(translations)
                        translationsCache.lastRequestTime = currentTime
                        translationsCache.previousLangIso = langIso
                        mapIntoVariable(translations)

                        translations
                    } else translationsCache.get() ?: emptyMap()
                }
            }

            val cacheFetch: suspend () -> Map<String, String>? = {
                mutex.withLock {
                    val translations = translationsCache.get()

                    if (currentRequestDetails == currentRequest.get()) {
                        mapIntoVariable(translations)
                    }

                    translations
                }
            }

            FetchStrategyFactory.create(
                remoteFetchBlock = remoteFetch,
                localFetchBlock = cacheFetch,
                policy = policy
            ).first()
        }
    }

    // Refresh when the language changed or the last request is at least a day old.
    private fun shouldMakeRemoteRequest(langIso: String?, currentTime: Long): Boolean {
        // The limit is 86,400,000 ms, so a last request at 0 triggers a refresh from time
        // 86,400,000 onward.
        return langIso == null
                || (langIso != translationsCache.previousLangIso)
                || (currentTime - translationsCache.lastRequestTime) >= 60 * 60 * 24 * 1000
    }

    override fun observeTranslations(): StateFlow<Map<String, String>> {
        return translationsFlow.asStateFlow()
    }

    companion object {}

    override suspend fun clear() {
        // Clearing the marker makes every request already in flight see itself as stale.
        currentRequest.set(null)

        mutex.withLock {
            translationsCache.clear()
            translationsCache.lastRequestTime = 0L
            translationsCache.previousLangIso = ""
            translationsFlow.value = emptyMap()
        }
    }
}
