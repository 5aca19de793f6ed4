package com.pelvevan.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.stubs.server.BackendStandIn
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start as Android runs it: the manifest's App starts Koin, the launcher
 * SplashActivity checks the version and the session against the stand-in backend, and the lobby
 * opens. Each screen reached is saved under target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private lateinit var server: BackendStandIn

    @Before
    fun startBackend() {
        server = BackendStandIn(port = 0).start()
        server.setRemoteKeys(mapOf("sentry_dsn" to "", "xtremepush_app_key" to "key", "xtremepush_sender_id" to "sender"))
        System.setProperty("app.baseUrl", server.baseUrl)
        System.setProperty("firebase.databaseUrl", server.baseUrl + "firebase")
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty("app.baseUrl")
        System.clearProperty("firebase.databaseUrl")
    }

    @Test
    fun startReachesTheLobby() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screenshot(splash, "splash")
        val next = awaitStarted(splash)
        assertEquals(LobbyActivity::class.java.name, next.component?.className)
        val lobby = Robolectric.buildActivity(LobbyActivity::class.java, next).setup().get()
        screenshot(lobby, "lobby")
    }

    private fun awaitStarted(activity: Activity): android.content.Intent {
        val app = shadowOf(activity.application)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            app.nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        error("no activity started")
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
