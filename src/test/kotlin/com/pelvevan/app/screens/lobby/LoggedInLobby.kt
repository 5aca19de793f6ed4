/*
 * Shared lobby test helper: logs a user in through Koin's auth repository, marks the session
 * authorized, runs SplashActivity, then builds LobbyActivity from the intent the splash started.
 */
package com.pelvevan.app.screens.lobby

import com.pelvevan.app.await
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.domain.models.auth.LoginData
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AuthRepository
import unnamed.AuthStatusNotifier

/** Logs login in through the app's auth repository, then runs the splash to the lobby it opens. */
fun loggedInLobby(login: String, password: String = "secret"): LobbyActivity {
    val koin = GlobalContext.get()
    runBlocking { koin.get<AuthRepository>().login(LoginData(login, password)) }
    // Marked before the splash is set up, so the splash sees a signed-in session.
    koin.get<AuthStatusNotifier>().setAuthorized()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val next = await { shadowOf(splash.application).nextStartedActivity }
    return Robolectric.buildActivity(LobbyActivity::class.java, next).setup().get()
}
