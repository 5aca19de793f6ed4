/*
 * The intent that opens a page for the player, carrying the web view options (the language under
 * "locale").
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

object InternalWebViewIntents {
    fun createLaunchIntent(activity: Activity, url: String, options: WebViewOptions): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("locale", options.locale)
}
