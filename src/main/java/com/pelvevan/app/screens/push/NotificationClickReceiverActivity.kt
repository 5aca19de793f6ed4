/*
 * Receives the tap on a push notification the app posted and opens the app: the lobby when the
 * app is running (third-party start-up has run and it is in the foreground or background), the
 * splash otherwise, as deep links do. It shows nothing itself and finishes at once.
 */
package com.pelvevan.app.screens.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.domain.models.PushNotificationType
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.AppState
import unnamed.AppStateProvider
import unnamed.BaseAppActivity
import unnamed.ThirdPartyLibInitializationProvider

class NotificationClickReceiverActivity : BaseAppActivity() {

    private val appStateProvider: AppStateProvider by inject()
    private val thirdPartyInitialization: ThirdPartyLibInitializationProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("notification clicked: %s", intent.getParcelableExtra<PushNotificationType>(EXTRA_NOTIFICATION)?.title)
        val running = thirdPartyInitialization.get() && appStateProvider.appState.value != AppState.IDLE
        startActivity(if (running) LobbyActivity.getIntent(this) else SplashActivity.getIntent(this))
        finish()
    }

    companion object {
        private const val EXTRA_NOTIFICATION = "NOTIFICATION"

        fun getIntent(context: Context, notification: PushNotificationType): Intent =
            Intent(context, NotificationClickReceiverActivity::class.java)
                .putExtra(EXTRA_NOTIFICATION, notification)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
