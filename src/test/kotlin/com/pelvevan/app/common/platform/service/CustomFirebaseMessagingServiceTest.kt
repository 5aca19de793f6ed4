package com.pelvevan.app.common.platform.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.push.NotificationClickReceiverActivity
import com.pelvevan.app.screens.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber
import unnamed.AppState
import unnamed.AppStateProvider
import unnamed.PushNotifications
import com.pelvevan.app.await

/**
 * Push as the program runs it: the splash reads the Xtreme push keys, the lobby starts Xtreme push
 * with them, and the manifest's messaging service then shows a message from Xtreme push's sender
 * on its channel; a tap opens the app. Other messages go to Intercom's push client (which shows
 * nothing while Intercom is not started) or are dropped, and a new token reaches Xtreme push and
 * analytics (and Intercom's client).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CustomFirebaseMessagingServiceTest {
    @get:Rule
    val backend = StandInBackend()

    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    private fun startToLobby() {
        backend.server.setRemoteKeys(mapOf("sentry_dsn" to "", "xtremepush_app_key" to "key", "xtremepush_sender_id" to "sender"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = await { shadowOf(splash.application).nextStartedActivity }
        Robolectric.buildActivity(LobbyActivity::class.java, next).setup()
        await { PushNotifications.mPushConnector.senderId }
    }

    private fun message(from: String, data: Map<String, String>) =
        RemoteMessage(Bundle().apply { putString("from", from); data.forEach { (k, v) -> putString(k, v) } })

    @Test
    fun xtremePushMessageShowsANotificationThatOpensTheApp() {
        startToLobby()
        val service = Robolectric.buildService(CustomFirebaseMessagingService::class.java).create().get()

        service.onMessageReceived(message("sender", mapOf("message" to """{"title":"Bonus","alert":"Ten free spins"}""")))

        val notification = notifications.allNotifications.single()
        assertEquals(CustomFirebaseMessagingService.DEFAULT_NOTIFICATION_CHANNEL_ID, notification.channelId)
        assertEquals("Bonus", shadowOf(notification).contentTitle)
        assertEquals("Ten free spins", shadowOf(notification).contentText)
        val click = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NotificationClickReceiverActivity::class.java.name, click.component?.className)
        val receiver = Robolectric.buildActivity(NotificationClickReceiverActivity::class.java, click).setup().get()
        // The lobby when the app runs, the splash when it is idle.
        val idle = GlobalContext.get().get<AppStateProvider>().appState.value == AppState.IDLE
        val expected = if (idle) SplashActivity::class.java else LobbyActivity::class.java
        assertEquals(expected.name, shadowOf(receiver.application).nextStartedActivity.component?.className)
        assertTrue(receiver.isFinishing)
    }

    @Test
    fun otherMessagesGoToIntercomOrAreDroppedAndANewTokenReachesEachReceiver() {
        val logged = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged += message
            }
        })
        startToLobby()
        val service = Robolectric.buildService(CustomFirebaseMessagingService::class.java).create().get()

        // Not from Xtreme push's sender and not Intercom's: nothing is shown.
        service.onMessageReceived(message("someone-else", mapOf("message" to """{"title":"x"}""")))
        val intercomPush = mapOf("receiver" to "intercom_sdk", "conversation_id" to "7")
        service.onMessageReceived(message("intercom", intercomPush))
        assertTrue(notifications.allNotifications.isEmpty())

        service.onNewToken("token-1")
        assertEquals("token-1", PushNotifications.mPushConnector.token)
        assertTrue(logged.any { "token-1" in it })
        Timber.uprootAll()
    }
}
