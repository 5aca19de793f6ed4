/*
 * Checks which text TextResolver hands to its callback. Koin provides an AppStrings2 built from an
 * in-memory translation map and a switchable key-visibility control, and each setResource or
 * setRemoteKey call writes its result into `shown`.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextResolverTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Every read path returns the same map, and the cache load ignores its language argument, so
     * results depend only on which keys the map holds.
     */
    private class Translations(map: Map<String, String>) : TranslationCache {
        private val flow = MutableStateFlow(map)
        override fun getCachedTranslationsVariable(): Map<String, String> = flow.value
        override suspend fun getTranslationsFromCache(): Map<String, String> = flow.value
        override suspend fun getTranslationsIntoCache(p0: String): Map<String, String> = flow.value
        override fun observeTranslations(): StateFlow<Map<String, String>> = flow
        override suspend fun clear() = Unit
    }

    /**
     * `show` is read on each query, so changing it mid-test affects later lookups without
     * rebuilding the resolver.
     */
    private class KeyMode(var show: Boolean) : RemoteKeyVisibilityControl {
        override fun shouldShowRemoteKeys() = show
        override fun setShowRemoteKeys(showRemoteKeys: Boolean) { show = showRemoteKeys }
        override fun canShowRemoteKeys() = true
    }

    /**
     * Koin's global context is stopped after each test because startKoin throws if one is already
     * running.
     */
    @After fun stop() = stopKoin()

    @Test
    fun remoteTranslationWinsAndBundledResourceIsTheFallback() {
        val mode = KeyMode(false)
        startKoin { modules(module { single { AppStrings2(Translations(mapOf("retry" to "Try again")), mode) } }) }
        var shown = ""
        val resolver = TextResolver(context) { shown = it }

        resolver.setResource(StringResourceIds.retry)
        assertEquals("Try again", shown)

        // The map has no entry for close, so the text comes from the bundled resource.
        resolver.setResource(StringResourceIds.close)
        assertEquals("close", shown)

        resolver.setRemoteKey("retry")
        assertEquals("Try again", shown)

        // With remote keys shown, the key itself is displayed instead of its translation.
        mode.show = true
        resolver.setResource(StringResourceIds.retry)
        assertEquals("retry", shown)
    }
}
