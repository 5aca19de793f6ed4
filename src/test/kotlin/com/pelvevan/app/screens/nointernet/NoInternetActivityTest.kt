/*
 * Checks NoInternetActivity with only two things replaced: Koin gets an AppStrings2 built on fakes
 * with no translations and no remote keys, and the connectivity manager's capabilities for the
 * active network are set through Robolectric shadows. The test starts offline, checks that the
 * activity stays and shows its toast, then switches internet on and runs a pause and a resume so
 * the activity checks again. Because the translations are empty, the toast is expected to show the
 * key itself.
 */
package com.pelvevan.app.screens.nointernet

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.pelvevan.app.App
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.pelvevan.app.drainMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import unnamed.AppStrings2
import unnamed.RemoteKeyVisibilityControl
import unnamed.TranslationCache

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NoInternetActivityTest {
    /**
     * Every read returns the same empty map, and clear does nothing, so no string is ever
     * translated.
     */
    private object NoTranslations : TranslationCache {
        private val flow = MutableStateFlow(emptyMap<String, String>())
        override fun getCachedTranslationsVariable(): Map<String, String> = flow.value
        override suspend fun getTranslationsFromCache(): Map<String, String> = flow.value
        override suspend fun getTranslationsIntoCache(p0: String): Map<String, String> = flow.value
        override fun observeTranslations(): StateFlow<Map<String, String>> = flow
        override suspend fun clear() = Unit
    }

    /**
     * Remote keys are always off and cannot be turned on.
     */
    private object NoRemoteKeys : RemoteKeyVisibilityControl {
        override fun shouldShowRemoteKeys() = false
        override fun setShowRemoteKeys(showRemoteKeys: Boolean) = Unit
        override fun canShowRemoteKeys() = false
    }

    /**
     * Pending main-thread work is run first, and Koin is stopped only afterwards, so the global
     * context is empty for the next test's App to start it again.
     */
    @After fun stop() {
        drainMainLooper()
        stopKoin()
    }

    private fun setInternet(available: Boolean) {
        val connectivityManager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Fresh capabilities start with none: offline leaves them empty, and online adds only
        // NET_CAPABILITY_INTERNET.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (available) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are tied to the active network, so a check of that network sees them.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    @Test
    fun offlineStaysWithANoticeThenAResumeThatFindsAConnectionMarksTheReturnAndFinishes() {
        // This single is added to the Koin the App has started, so the activity resolves its
        // strings from the fakes.
        loadKoinModules(module { single { AppStrings2(NoTranslations, NoRemoteKeys) } })
        // Internet is off before setup, so the activity's first check already sees no connection.
        setInternet(false)
        val controller = Robolectric.buildActivity(NoInternetActivity::class.java).setup()
        // Posted main-thread work, such as the toast, is run before anything is asserted.
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        val app = activity.application as App
        assertFalse(activity.isFinishing)
        assertFalse(app.returnFromNoInternet)
        assertEquals("no_internet_connection", ShadowToast.getTextOfLatestToast())

        setInternet(true)
        // Only the resume after internet returns triggers the new check: turning internet on by
        // itself changes nothing in the activity.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        assertTrue(app.returnFromNoInternet)
        assertTrue(activity.isFinishing)
    }
}
