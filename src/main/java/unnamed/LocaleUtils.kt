/*
 * Language and restart helpers for activities: the device's language as the context's
 * configuration gives it, and a restart of the app from its launcher activity in a fresh task.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LocaleUtils {

    /**
     * The language code of the first locale in the context's configuration, or of the default
     * locale when the configuration lists none.
     */
    fun getLanguage(context: Context): String =
        ConfigurationCompat.getLocales(context.resources.configuration)[0]?.language
            ?: Locale.getDefault().language

    /**
     * Starts the launcher activity as the root of a new task, which clears the current one, and
     * finishes this activity.
     */
    fun restartApp(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
