/*
 * Checks under Robolectric, with App as the application, that a view intent for the front URL's
 * casino path opens DeeplinkActivity and sends the user to SplashActivity once third-party
 * start-up is marked done.
 */
package com.pelvevan.app.screens.deeplink

import android.content.Intent
import android.net.Uri
import com.pelvevan.app.App
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.app.drainMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppConfig
import unnamed.ThirdPartyLibInitializationProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeeplinkActivityTest {
    @After
    fun stop() {
        // Runs the work still queued on the main looper while Koin is up, before the container is
        // stopped.
        drainMainLooper()
        stopKoin()
    }

    @Test
    fun lobbyLinkWhileTheAppIsIdleGoesThroughTheSplash() {
        // Third-party start-up has run, so only the idle app state sends the link to the splash.
        GlobalContext.get().get<ThirdPartyLibInitializationProvider>().set(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.frontUrl + "casino"))
        val activity = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        // nextStartedActivity takes the first intent the application recorded as started.
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
    }
}
