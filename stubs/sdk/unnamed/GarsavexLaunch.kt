/*
 * Stand-in for the com.garsavex verification SDK's launch entry points, which no package registry
 * serves: only the members the lobby calls. The real SDK builds an intent for its own verification
 * screen; this stand-in builds a view intent for the URL, carrying the chosen locale as an extra.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.Locale

class LaunchOptions private constructor(val locale: Locale?) {
    class Builder {
        private var locale: Locale? = null

        fun locale(locale: Locale): Builder = apply { this.locale = locale }

        fun build(): LaunchOptions = LaunchOptions(locale)
    }
}

fun createLaunchIntent(context: Context, url: String, options: LaunchOptions): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
        options.locale?.let { putExtra("locale", it.toLanguageTag()) }
    }
