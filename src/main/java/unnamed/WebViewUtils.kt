/*
 * Helpers of the internal web view: the mobile-view query the front site reads, whether a URL is
 * on a given site's host, and a view's subscription to translation changes (the hosting
 * BaseBindingActivity's translations, collected while the view's lifecycle is started).
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

fun Uri.addMobileViewQuery(): Uri = buildUpon().appendQueryParameter("mobile-view", "true").build()

fun String.containsHost(url: String): Boolean {
    val host = Uri.parse(url).host ?: return false
    return Uri.parse(this).host == host
}

fun Context.getLanguage(): String = LocaleUtils.getLanguage(this)

fun View.observeTranslations(onChange: () -> Unit) {
    val activity = context as? BaseBindingActivity<*, *> ?: return
    post {
        val owner = findViewTreeLifecycleOwner() ?: return@post
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                activity.observeTranslations().drop(1).collect { onChange() }
            }
        }
    }
}

