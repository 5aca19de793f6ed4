package com.pelvevan.app.screens.splash

import android.os.Looper
import com.pelvevan.app.App
import com.pelvevan.stubs.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SplashMainViewModel
import unnamed.SplashMainViewModel.NavigationState
import unnamed.UpdateStatus

/** The splash's start-up as App wires it (Koin's DiModules) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SplashStartTest {
    private var server: BackendStandIn? = null

    private fun startBackend(versionInfo: BackendStandIn.VersionInfo? = null): BackendStandIn {
        val backend = if (versionInfo == null) BackendStandIn(port = 0) else BackendStandIn(port = 0, versionInfo = versionInfo)
        backend.setRemoteKeys(mapOf("sentry_dsn" to "", "xtremepush_app_key" to "key", "xtremepush_sender_id" to "sender"))
        server = backend.start()
        System.setProperty("app.baseUrl", backend.baseUrl)
        System.setProperty("firebase.databaseUrl", backend.baseUrl + "firebase")
        return backend
    }

    @After
    fun stop() {
        stopKoin()
        server?.close()
        System.clearProperty("app.baseUrl")
        System.clearProperty("firebase.databaseUrl")
    }

    private fun splashViewModel(): SplashMainViewModel = GlobalContext.get().get()

    private fun <T : Any> await(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    @Test
    fun startWithoutSessionGoesToTheLobby() {
        startBackend()
        val viewModel = splashViewModel()
        var navigation: NavigationState? = null
        viewModel.navigation().observeForever { navigation = it }
        assertEquals(NavigationState.Lobby, await { navigation })
    }

    @Test
    fun versionBelowTheMinimumShowsTheForcedUpdate() {
        startBackend(BackendStandIn.VersionInfo(minimumSupportedVersion = 300, currentVersion = 300, url = "android/app"))
        val viewModel = splashViewModel()
        var navigation: NavigationState? = null
        viewModel.navigation().observeForever { navigation = it }
        val status = await { viewModel.state().value.updateStatus }
        assertEquals(UpdateStatus.LowerThanMin::class, status::class)
        assertNull(navigation)
    }

    @Test
    fun unreachableBackendOpensTheNoInternetScreen() {
        startBackend().close()
        val viewModel = splashViewModel()
        var noInternet = false
        viewModel.startNoInternetFullscreen().observeForever { noInternet = true }
        await { noInternet.takeIf { it } }
    }
}
