/*
 * The launcher: shows the splash (SplashContentLambda) while SplashMainViewModel checks the app
 * version and runs the start-up, then opens the lobby, or the location screen when a required
 * location check fails. The intents built here carry a deep link's
 * extras (password reset, deposit, social sign-in callbacks) through the splash to the lobby.
 */
package com.pelvevan.app.screens.splash

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.nointernet.NoInternetActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import unnamed.ErrorMessageConverter
import unnamed.LocationStatusScreen
import unnamed.SplashAction
import unnamed.SplashContentLambda
import unnamed.SplashMainEvent
import unnamed.SplashMainViewModel
import unnamed.SplashMainViewModel.NavigationState

/**
 * Two paths lead out of the splash, and both go through openLobby: NavigationComponent's effect
 * when the navigation state becomes Lobby, and onEvent's MoveToLobby. Either way the intent extras
 * are passed on and the splash finishes.
 */
class SplashActivity : AppCompatActivity() {

    val viewModel: SplashMainViewModel by viewModel()

    val errorMessageConverter: ErrorMessageConverter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { SplashContentLambda(this, 1).invoke(currentComposer, 0) }
        // Each emission opens NoInternetActivity on top without finishing the splash, so coming
        // back runs onResume below.
        viewModel.startNoInternetFullscreen().observe(this) {
            startActivity(Intent(this, NoInternetActivity::class.java))
        }
        // Errors from the view model are only logged; this observer shows nothing.
        viewModel.error().observe(this) { error -> Timber.e(error) }
    }

    override fun onResume() {
        super.onResume()
        // Back from the no-internet screen: a start-up step that failed offline is shown again.
        viewModel.onAction(SplashAction.UpdateCheckCompleted)
    }

    /**
     * Hosts the splash route; when the view model decides where to go, the lobby is opened with
     * this activity's deep-link extras.
     */
    @Composable
    fun NavigationComponent(navController: NavHostController, navigationState: State<NavigationState?>) {
        NavHost(navController = navController, startDestination = SPLASH_ROUTE) {
            composable(SPLASH_ROUTE) {}
            // Renders nothing unless the current state is Location, for example when the route is
            // still on the back stack after the state has moved on.
            composable(LOCATION_ROUTE) {
                (navigationState.value as? NavigationState.Location)?.let { location ->
                    LocationStatusScreen(koinViewModel { parametersOf(location.status) }, viewModel::onCheckLocationStatusSuccess)
                }
            }
        }
        val state = navigationState.value
        // Keyed on the state, so the effect runs again only when the navigation state changes.
        // launchSingleTop keeps repeated Location states from stacking the location route.
        LaunchedEffect(state) {
            if (state == NavigationState.Lobby) openLobby()
            if (state is NavigationState.Location) navController.navigate(LOCATION_ROUTE) { launchSingleTop = true }
        }
    }

    fun onEvent(event: SplashMainEvent) {
        when (event) {
            SplashMainEvent.MoveToLobby -> openLobby()
            // The market scheme opens the store page for this app's package. When no app handles
            // it, openUrl logs the failure and nothing opens.
            SplashMainEvent.OpenGooglePlay -> openUrl("market://details?id=$packageName")
            is SplashMainEvent.OpenUpgradeBrowser -> openUrl(event.url)
        }
    }

    private fun openUrl(url: String) {
        // startActivity throws ActivityNotFoundException when no app handles the URI. Catching it
        // keeps an upgrade prompt from crashing the splash.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }

    private fun openLobby() {
        // Extras are checked in a fixed order and the first one present wins: password reset code,
        // then deposit code, then a social sign-in callback, then the plain lobby. Example: an
        // intent with both PASSWORD_RESET_CODE and DEPOSIT_SUCCESS_CODE opens the password reset
        // intent.
        val lobbyIntent = intent.getStringExtra(PASSWORD_RESET_CODE)?.let { LobbyActivity.getPasswordResetIntent(this, it) }
            ?: if (intent.hasExtra(DEPOSIT_SUCCESS_CODE)) {
                // hasExtra is tested rather than the string itself, so a deposit extra stored as
                // null still picks the deposit intent and passes null on.
                LobbyActivity.getDepositIntent(this, intent.getStringExtra(DEPOSIT_SUCCESS_CODE))
            } else {
                null
            }
            ?: socialCallbackIntent()
            ?: LobbyActivity.getIntent(this)
        startActivity(lobbyIntent)
        // The splash is finished so that Back from the lobby does not return to it.
        finish()
    }

    private fun socialCallbackIntent(): Intent? {
        // One registration flag serves whichever callback is found. Google is checked before
        // Facebook, and Facebook before X.
        val registration = intent.getBooleanExtra(REGISTRATION, false)
        intent.getStringExtra(GOOGLE_CALLBACK)?.let { return LobbyActivity.getGoogleIntent(this, it, registration) }
        intent.getStringExtra(FACEBOOK_CALLBACK)?.let { return LobbyActivity.getFacebookIntent(this, it, registration) }
        intent.getStringExtra(X_CALLBACK)?.let { return LobbyActivity.getXIntent(this, it, registration) }
        return null
    }

    /** Asks Google Play whether an update is required and reports the outcome to the view model. */
    private suspend fun checkAppUpdate() {
        try {
            // A new manager is created on each check. await suspends until Play answers, and a
            // failed task rethrows its exception into the catch below.
            val info = AppUpdateManagerFactory.create(this).appUpdateInfo.await()
            // UpdateRequired is true only for UPDATE_AVAILABLE; every other availability value
            // reports false.
            viewModel.onAction(
                SplashAction.UpdateRequired(info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE),
            )
        } catch (e: Exception) {
            // Only an InstallException carries an error code; any other exception reports null.
            viewModel.onAction(SplashAction.UpdateCheckError((e as? com.google.android.play.core.install.InstallException)?.errorCode))
        }
    }

    /** LaunchedEffect body of the Google Play update check, built by SplashContentLambda. */
    class CheckAppUpdateEffect(
        private val activity: SplashActivity,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
        /**
         * Runs checkAppUpdate in the caller's continuation. It returns COROUTINE_SUSPENDED while
         * the Play request is pending, or the result if it completes without suspending; the scope
         * argument is not used.
         */
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
            (suspend { activity.checkAppUpdate() }).startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The activity's onEvent, adapted to the suspending collector that ObserveAsEvent takes. */
    class EventObserver(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
        Function2<SplashMainEvent, Continuation<Unit>, Any?> {
        override fun invoke(event: SplashMainEvent, continuation: Continuation<Unit>): Any? {
            (receiver as SplashActivity).onEvent(event)
            // onEvent never suspends, so Unit is returned at once and the collector moves on to
            // the next event.
            return Unit
        }
    }

    companion object {
        private const val SPLASH_ROUTE = "splash"
        private const val LOCATION_ROUTE = "location"
        private const val PASSWORD_RESET_CODE = "PASSWORD_RESET_CODE"
        private const val DEPOSIT_SUCCESS_CODE = "DEPOSIT_SUCCESS_CODE"
        private const val GOOGLE_CALLBACK = "GOOGLE_CALLBACK"
        private const val FACEBOOK_CALLBACK = "FACEBOOK_CALLBACK"
        private const val X_CALLBACK = "X_CALLBACK"
        private const val REGISTRATION = "REGISTRATION"

        /**
         * Without a code the intent carries no extras, and openLobby ends at the plain lobby
         * intent.
         */
        fun getIntent(context: Context, passwordResetCode: String? = null): Intent =
            Intent(context, SplashActivity::class.java).apply {
                passwordResetCode?.let { putExtra(PASSWORD_RESET_CODE, it) }
            }

        fun getDepositIntent(context: Context, code: String): Intent =
            Intent(context, SplashActivity::class.java).putExtra(DEPOSIT_SUCCESS_CODE, code)

        fun getGoogleIntent(context: Context, url: String, isRegistration: Boolean): Intent =
            callbackIntent(context, GOOGLE_CALLBACK, url, isRegistration)

        fun getFacebookIntent(context: Context, url: String, isRegistration: Boolean): Intent =
            callbackIntent(context, FACEBOOK_CALLBACK, url, isRegistration)

        fun getXIntent(context: Context, url: String, isRegistration: Boolean): Intent =
            callbackIntent(context, X_CALLBACK, url, isRegistration)

        /**
         * The extra's key names the provider. REGISTRATION is always set here;
         * socialCallbackIntent reads false when it is absent.
         */
        private fun callbackIntent(context: Context, key: String, url: String, isRegistration: Boolean): Intent =
            Intent(context, SplashActivity::class.java)
                .putExtra(key, url)
                .putExtra(REGISTRATION, isRegistration)
    }
}
