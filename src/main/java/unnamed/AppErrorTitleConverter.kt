/*
 * The title of the common error dialog: the translation of "error", whatever the error.
 */
package unnamed

import android.content.Context

class AppErrorTitleConverter(private val context: Context) : ErrorTitleConverter {
    override fun transform(error: Throwable): String = AppStrings.getAppString(context, "error").ifEmpty { "error" }
}
