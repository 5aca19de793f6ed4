/*
 * Routes an incoming deep link to the right screen and then closes itself. onCreate asks
 * resolveRedirection to turn the intent data into a Redirection. That is a password-reset code, a
 * link to the configured front URL, a link matching one of several configured patterns, or the
 * lobby as a fallback. Front-URL links are handed to another browser app. Other links go through
 * routeToSplash when the initialization flag is off or the app state is IDLE, and straight to
 * LobbyActivity in BACKGROUND or FOREGROUND. Every branch of onCreate ends in finish().
 */
package com.pelvevan.app.screens.deeplink

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.splash.SplashActivity
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.AppConfig
import unnamed.AppState
import unnamed.AppStateProvider
import unnamed.AppStrings
import unnamed.BaseAppActivity
import unnamed.StringResourceIds
import unnamed.ThirdPartyLibInitializationProvider

class DeeplinkActivity : BaseAppActivity() {

    /**
     * Resolved lazily on first access, here at the log line in onCreate, and read again when
     * choosing between lobby and splash.
     */
    private val appStateLazy = inject<AppStateProvider>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * When get() returns false, onCreate sends every redirection except the external-browser one
     * to splash without looking at the app state.
     */
    private val flagLazy = inject<ThirdPartyLibInitializationProvider>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.w("DEEPLINKACTIVITY onCreate ${intent.data}")
        // For example, data with step=reset-password&code=abc yields "abc". A different step value
        // or a missing code yields null, and resolveRedirection then tries the other rules.
        val queryCode = intent.data?.takeIf { it.getQueryParameter("step") == "reset-password" }?.getQueryParameter("code")
        val redirection = resolveRedirection(queryCode)

        Timber.w("DEEPLINKACTIVITY handleDefaultRedirection ${appStateLazy.value.appState.value} redirection: $redirection")

        // External-browser redirection does not depend on the flag or the app state.
        if (redirection is Redirection.ExternalBrowserRedirection) {
            // Probe intent used only to find out which apps handle browsable web views. This URL
            // is never opened.
            val testIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"))
                .addCategory(Intent.CATEGORY_BROWSABLE)

            // Drops this app's own package so the link cannot bounce back into this activity.
            // distinct is needed because one package can expose several matching activities.
            val availablePackages =
                packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_ALL)
                    .map { it.activityInfo.packageName }
                    .filterNot { it == packageName }
                    .distinct()

            // The default handler may not be one of availablePackages. In that case the filter
            // below drops it.
            val defaultPackage = packageManager.resolveActivity(testIntent, PackageManager.MATCH_DEFAULT_ONLY)
                ?.activityInfo?.packageName

            // Read the referrer from a copy of the intent without its extras, then restore the original intent.
            val originalIntent = intent
            // getReferrer prefers referrer extras carried on the current intent. Swapping in a
            // cloneFilter copy, which has no extras, stops the sender from choosing the referrer.
            // The finally block restores the real intent even if the lookup throws.
            val referrerPackage = try {
                setIntent(originalIntent.cloneFilter())
                // Only android-app referrers are used, whose host is the calling package name. Any
                // other scheme gives null.
                referrer?.takeIf { it.scheme == "android-app" }?.host
            } finally {
                setIntent(originalIntent)
            }

            // The referring app and the default browser are tried before the other browsers.
            val orderedCandidates =
                listOfNotNull(referrerPackage, defaultPackage)
                    .filter { it in availablePackages }

            // This local shadows the activity's intent. It targets the whole incoming link string
            // held in redirection.code.
            val intent = Intent(Intent.ACTION_VIEW, redirection.code.toUri())
                .addCategory(Intent.CATEGORY_BROWSABLE)

            // Example: referrer B, default C and available packages [A, B, C] give the order B, C,
            // A. The first start that succeeds ends the loop. If every package throws
            // ActivityNotFoundException, nothing is launched and the activity still finishes.
            for (pkg in (orderedCandidates + availablePackages).distinct()) {
                intent.setPackage(pkg)

                try {
                    startActivity(intent)
                    break
                } catch (e: ActivityNotFoundException) {
                    Timber.w(e)
                }
            }

            finish()
            return
        }

        if (!flagLazy.value.get()) {
            routeToSplash(redirection)
            finish()
            return
        }

        val appState = appStateLazy.value.appState.value

        // BACKGROUND and FOREGROUND open the lobby screen directly. IDLE goes through the splash
        // screen instead.
        when (appState) {
            AppState.BACKGROUND,
            AppState.FOREGROUND -> when (redirection) {
                is Redirection.PasswordResetRedirection -> startActivity(LobbyActivity.getPasswordResetIntent(this, redirection.code))
                is Redirection.DepositRedirection -> startActivity(LobbyActivity.getDepositIntent(this, redirection.code))
                is Redirection.ExternalBrowserRedirection -> Unit
                is Redirection.FacebookCallbackRedirection -> startActivity(LobbyActivity.getFacebookIntent(this, redirection.url, redirection.registration))
                is Redirection.GoogleCallbackRedirection -> startActivity(LobbyActivity.getGoogleIntent(this, redirection.url, redirection.registration))
                is Redirection.XCallbackRedirection -> startActivity(LobbyActivity.getXIntent(this, redirection.url, redirection.registration))
                is Redirection.LobbyRedirection -> startActivity(LobbyActivity.getIntent(this))
            }

            AppState.IDLE -> routeToSplash(redirection)
        }

        finish()
    }

    /**
     * Maps each redirection to the matching SplashActivity intent, carrying the same code, url and
     * registration values as the lobby branch in onCreate. ExternalBrowserRedirection does
     * nothing, because onCreate handles it and returns before any call here.
     */
    private fun routeToSplash(redirection: Redirection) {
        when (redirection) {
            is Redirection.PasswordResetRedirection -> startActivity(SplashActivity.getIntent(this, redirection.code))
            is Redirection.DepositRedirection -> startActivity(SplashActivity.getDepositIntent(this, redirection.code))
            is Redirection.ExternalBrowserRedirection -> Unit
            is Redirection.FacebookCallbackRedirection -> startActivity(SplashActivity.getFacebookIntent(this, redirection.url, redirection.registration))
            is Redirection.GoogleCallbackRedirection -> startActivity(SplashActivity.getGoogleIntent(this, redirection.url, redirection.registration))
            is Redirection.XCallbackRedirection -> startActivity(SplashActivity.getXIntent(this, redirection.url, redirection.registration))
            is Redirection.LobbyRedirection -> startActivity(SplashActivity.getIntent(this))
        }
    }

    /**
     * The checks run in a fixed order: the reset-password code first, then the front-URL match,
     * then the substring patterns, and finally the lobby.
     */
    private fun resolveRedirection(queryCode: String?): Redirection {
        if (queryCode != null) {
            return Redirection.PasswordResetRedirection(queryCode)
        }

        intent.data?.let {
            val frontUrl = AppConfig.frontUrl.toUri()
            // The host may match either the front URL's host or the webHost string resource. The
            // query string is not compared, so any query on the front page still matches.
            val isOurHost = it.host == frontUrl.host ||
                    it.host == getString(StringResourceIds.webHost)
            val sameScheme = it.scheme == frontUrl.scheme
            // Trailing slashes are ignored, so the path /app/ matches a front path of /app.
            val samePath = it.path.orEmpty().trimEnd('/') == frontUrl.path.orEmpty().trimEnd('/')

            if (sameScheme && isOurHost && samePath) {
                return Redirection.ExternalBrowserRedirection(it.toString())
            }
        }

        // ORDER MATTERS! Since first one that doesn't return null will short-circuit
        // the redirection. Do not reorder.

        return intent.findMatchingLink(AppStrings.getAppString(this, StringResourceIds.depositRedirect))?.let { Redirection.DepositRedirection(it) }
            ?: intent.findMatchingLink(AppStrings.getAppString(this, StringResourceIds.facebookLoginCallback))?.let { Redirection.FacebookCallbackRedirection(it, false) }
            ?: intent.findMatchingLink(AppStrings.getAppString(this, StringResourceIds.xLoginCallback))?.let { Redirection.XCallbackRedirection(it, false) }
            ?: intent.findMatchingLink(AppStrings.getAppString(this, StringResourceIds.facebookRegisterCallback))?.let { Redirection.FacebookCallbackRedirection(it, true) }
            ?: intent.findMatchingLink(AppStrings.getAppString(this, StringResourceIds.xRegisterCallback))?.let { Redirection.XCallbackRedirection(it, true) }
            ?: intent.findMatchingLink(AppStrings.getAppString(this, StringResourceIds.googleRegisterCallback))?.let { Redirection.GoogleCallbackRedirection(it, true) }
            ?: intent.findMatchingLink(AppStrings.getAppString(this, StringResourceIds.googleLoginCallback))?.let { Redirection.GoogleCallbackRedirection(it, false) }
            ?: Redirection.LobbyRedirection
    }

    /**
     * The toString overrides shape how a redirection appears in the log line in onCreate.
     */
    sealed interface Redirection {
        object LobbyRedirection : Redirection {
            override fun toString(): String = "Lobby"
        }

        /**
         * code holds the whole incoming link string returned by findMatchingLink, not only a code
         * extracted from it.
         */
        data class DepositRedirection(val code: String) : Redirection {
            override fun toString(): String = "Deposit(code=$code)"
        }

        /**
         * registration is true for the register callback pattern and false for the login callback
         * pattern. The Google and X variants follow the same rule.
         */
        data class FacebookCallbackRedirection(val url: String, val registration: Boolean) : Redirection {
            override fun toString(): String = "facebookCallback(url=$url, registration=$registration)"
        }

        data class GoogleCallbackRedirection(val url: String, val registration: Boolean) : Redirection {
            override fun toString(): String = "googleCallback(url=$url, registration=$registration)"
        }

        data class XCallbackRedirection(val url: String, val registration: Boolean) : Redirection {
            override fun toString(): String = "xCallback(url=$url, registration=$registration)"
        }

        data class PasswordResetRedirection(val code: String) : Redirection {
            override fun toString(): String = "PasswordReset(code=$code)"
        }

        /**
         * code holds the full link string, which onCreate opens in an external browser.
         */
        data class ExternalBrowserRedirection(val code: String) : Redirection {
            override fun toString(): String = "ExternalBrowser(code=$code)"
        }
    }

    companion object {
        /**
         * Returns the whole data string when it contains value as a substring, otherwise null. An
         * empty value returns null, because an empty string is contained in every string and would
         * match any link.
         */
        private fun Intent.findMatchingLink(value: String): String? {
            return value.takeIf { it.isNotEmpty() }
                ?.let { data?.toString()?.takeIf { it.contains(value) } }
        }
    }
}
