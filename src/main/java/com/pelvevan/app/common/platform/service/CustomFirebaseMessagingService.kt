/*
 * Handles incoming Firebase Cloud Messaging payloads and token refreshes. Each message is routed
 * by its data: messages with the uninstall-tracking key are left alone, Xtreme push messages
 * become a local notification on one shared channel when the app state allows, Intercom messages
 * go to IntercomPushHandler, and anything else is logged as a warning. Context, app state, app
 * info and analytics are pulled from the Koin scope only on first use, so a message touches just
 * the dependencies its branch needs. A new token is passed to Xtreme push, analytics and Intercom
 * in turn.
 */
package com.pelvevan.app.common.platform.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelvevan.app.screens.push.NotificationClickReceiverActivity
import com.pelvevan.domain.models.PushNotificationType
import org.json.JSONObject
import timber.log.Timber
import unnamed.AnalyticsManager
import unnamed.AppInfoSource
import unnamed.AppState
import unnamed.AppStateProvider
import unnamed.AppStrings
import unnamed.Drawables
import unnamed.FcmUtils
import unnamed.IntercomPushHandler
import unnamed.KoinComponent
import unnamed.PushSettings
import unnamed.StringResourceIds
import unnamed.getKoinScope

class CustomFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    private val context: Context by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<Context>(Context::class, null, null)
    }
    /**
     * Each dependency is fetched from the Koin scope on first access; SYNCHRONIZED makes
     * concurrent first callers share one resolved instance.
     */
    private val appStateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AppStateProvider>(AppStateProvider::class, null, null)
    }
    private val appInfoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AppInfoSource>(AppInfoSource::class, null, null)
    }
    private val uninstallTokenLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AnalyticsManager>(AnalyticsManager::class, null, null)
    }
    private val intercom = IntercomPushHandler()


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages carrying this key end handling here, with nothing shown or logged.
        if (remoteMessage.data.containsKey("af-uinstall-tracking")) {
            // this is an Af uninstall notification
        } else {
            val isXpushMessage = FcmUtils.isXpushMessage(context, remoteMessage)
            val isIntercomPush = intercom.isIntercomPush(remoteMessage.data)
            // Both checks run up front; a message matching both takes the Xtreme branch.
            if (isXpushMessage) {
                // this is an Xtreme push notification
                val appState = appStateLazy.value.appState.value
                // && binds tighter than ||, so a background or idle app always gets the
                // notification, a foreground app only when the setting allows it, and any other
                // state gets nothing.
                if (appState == AppState.BACKGROUND || appState == AppState.IDLE || appState == AppState.FOREGROUND && PushSettings.getShowForegroundNotifications(context)) {
                    val message = remoteMessage.data["message"]
                    // A missing message is parsed as an empty object, so the title and alert both
                    // take their fallbacks below.
                    val json = JSONObject(if (message != null) message else "{}")
                    // optString with a null fallback returns null for an absent key, which lets
                    // the Elvis operator supply the app name or the localized default text.
                    val notificationType = PushNotificationType.XtremePush(
                        json.optString("title", null) ?: appInfoLazy.value.appName,
                        json.optString("alert", null)
                            ?: AppStrings.getAppString(context, StringResourceIds.new_notification)
                    )

                    // The hash becomes the notification id; the millisecond salt gives two pushes
                    // with identical text different ids, so the second is posted beside the first
                    // instead of replacing it.
                    val salt = System.currentTimeMillis().toString()
                    val notificationHash = (notificationType.title + notificationType.message + salt).hashCode()
                    val intent = PendingIntent.getActivity(
                        context, notificationHash,
                        NotificationClickReceiverActivity.getIntent(this, notificationType),
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    // Recreating a channel whose id already exists keeps the user's settings for
                    // it, so registering it on every message does no harm.
                    val channel = NotificationChannel(DEFAULT_NOTIFICATION_CHANNEL_ID, DEFAULT_NOTIFICATION_CHANNEL_NAME, importance)
                    channel.enableVibration(true)
                    channel.enableLights(true)
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(channel)

                    val notification = NotificationCompat.Builder(context, DEFAULT_NOTIFICATION_CHANNEL_ID)
                        .setContentTitle(notificationType.title)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(notificationType.message))
                        .setContentText(notificationType.message)
                        .setSmallIcon(Drawables.ic_notifications)
                        .setPriority(1)
                        .setContentIntent(intent)
                        .setAutoCancel(true)
                        .build()

                    with(NotificationManagerCompat.from(context)) {
                        notify(notificationHash, notification)
                    }
                }
            } else if (isIntercomPush) {
                // An Intercom message with an empty data map is dropped.
                if (remoteMessage.data.isNotEmpty()) {
                    intercom.handlePush(application, remoteMessage.data)
                }
            } else {
                // not an xtreme push notification
                Timber.w("unknown notification")
            }
        }
    }

    /**
     * Each token refresh is forwarded to three consumers in order: Xtreme push, the analytics
     * uninstall tracker and Intercom.
     */
    override fun onNewToken(token: String) {
        FcmUtils.fcmShareToken(context, token)
        uninstallTokenLazy.value.updateServerUninstallToken(token)
        intercom.sendTokenToIntercom(application, token)
    }

    companion object {
        /**
         * The id is the key the channel is registered and posted under; the name is what the
         * system settings screen shows.
         */
        const val DEFAULT_NOTIFICATION_CHANNEL_NAME = "Push notifications"
        const val DEFAULT_NOTIFICATION_CHANNEL_ID = "push_notifications"
    }
}
