package com.pelvevan.app.screens.mainmenu

import android.content.Intent
import android.os.Bundle
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.splash.SplashActivity
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.m5.IntercomRootActivity
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BottomMenuAction
import unnamed.Destination
import unnamed.signIn
import unnamed.waitUntil

/**
 * A signed-in user starts the app: the splash logs the user in to Intercom's SDK (user id and the
 * JWT of the user status), and the lobby's support page presents Intercom's messenger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class IntercomMessengerTest {
    @get:Rule
    val backend = StandInBackend()

    @After
    fun clearIntercom() {
        System.clearProperty("intercom.apiKey")
        System.clearProperty("intercom.appId")
        // The SDK's singletons outlive the test in Robolectric's sandbox: later tests start without it.
        for (owner in listOf(Intercom::class.java, Injector::class.java)) {
            owner.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun supportOpensTheMessengerForTheSignedInUser() {
        System.setProperty("intercom.apiKey", "android_sdk-" + "test".repeat(10))
        System.setProperty("intercom.appId", "test")
        // The SDK's API host (manifest meta-data, after "https://" and the app id) on this machine, at
        // a port where nothing listens: its own calls are refused at once and reach no outside host.
        val app = RuntimeEnvironment.getApplication()
        val closedPort = ServerSocket(0).use { it.localPort }
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        info.metaData = (info.metaData ?: Bundle()).apply { putString("io.intercom.android.sdk.host", "@127.0.0.1:$closedPort") }
        val id = signIn(backend.server)
        backend.server.setUserStatusFlags("player@example.com", mapOf("intercomJwt" to "header.payload.signature"))
        backend.server.setRemoteKeys(mapOf("sentry_dsn" to "", "xtremepush_app_key" to "key", "xtremepush_sender_id" to "sender"))

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(LobbyActivity::class.java.name, next!!.component?.className)
        assertEquals(id.toString(), Intercom.client().fetchLoggedInUserAttributes()?.userId)
        assertEquals("header.payload.signature", Injector.get().userIdentity.jwt)

        val lobby = Robolectric.buildActivity(LobbyActivity::class.java, next).setup().get()
        lobby.viewModel.onBottomMenuAction(BottomMenuAction.Navigate(Destination.Support))
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(IntercomRootActivity::class.java.name, next!!.component?.className)
    }
}
