/*
 * What the deposit web view does with a file the provider's page offers (a receipt): it opens it
 * in the app that views such files, if there is one.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import timber.log.Timber

fun downloadListener(fragment: DepositWebViewFragment): DownloadListener = DownloadListener { url, _, _, _, _ ->
    try {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e)
    }
}
