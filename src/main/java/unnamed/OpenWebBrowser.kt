/*
 * Opens a URL in the user's browser (or the app registered for it).
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openWebBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
