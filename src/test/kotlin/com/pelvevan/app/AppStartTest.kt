package com.pelvevan.app

import android.content.Intent
import android.os.Looper
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.nointernet.NoInternetActivity
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.stubs.server.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start as Android runs it: the manifest's App starts Koin, the launcher
 * SplashActivity checks the version and the session against the stand-in backend, then opens the
 * lobby, the update prompt or the no-internet screen. Each screen reached is saved under
 * target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private var server: BackendStandIn? = null

    private fun startBackend(
        versionInfo: BackendStandIn.VersionInfo = BackendStandIn.VersionInfo(206, 206, "android/app"),
    ): BackendStandIn {
        resetComposeUiDispatcher()
        trackActivities()
        val backend = BackendStandIn(port = 0, versionInfo = versionInfo).start()
        backend.setRemoteKeys(mapOf("sentry_dsn" to "", "xtremepush_app_key" to "key", "xtremepush_sender_id" to "sender"))
        System.setProperty("app.baseUrl", backend.baseUrl)
        System.setProperty("firebase.databaseUrl", backend.baseUrl + "firebase")
        System.setProperty("app.wsUrl", backend.wsUrl)
        server = backend
        return backend
    }

    @After
    fun stop() {
        destroyActivities()
        drainMainLooper()
        stopKoin()
        server?.close()
        System.clearProperty("app.baseUrl")
        System.clearProperty("firebase.databaseUrl")
        System.clearProperty("app.wsUrl")
    }

    @Test
    fun startReachesTheLobby() {
        startBackend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(splash.window.decorView, "splash")
        val next = await { shadowOf(splash.application).nextStartedActivity }
        assertEquals(LobbyActivity::class.java.name, next.component?.className)
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java, next).setup().get()
        screenshot(lobby.window.decorView, "lobby")
    }

    @Test
    fun versionBelowTheMinimumShowsTheUpdatePrompt() {
        startBackend(BackendStandIn.VersionInfo(minimumSupportedVersion = 300, currentVersion = 300, url = "android/app"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val prompt = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        screenshot(prompt.window!!.decorView, "update")
        assertNull(shadowOf(splash.application).nextStartedActivity)
    }

    @Test
    fun unreachableBackendOpensTheNoInternetScreen() {
        startBackend().close()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next: Intent = await { shadowOf(splash.application).nextStartedActivity }
        assertEquals(NoInternetActivity::class.java.name, next.component?.className)
    }
}
