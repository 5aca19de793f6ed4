/*
 * Turns an error into the text shown to the user: the error's own message when it has one, else
 * the default error message.
 */
package unnamed

import android.content.Context

class ErrorMessageConverter {
    fun convert(error: Throwable, context: Context): String =
        error.message?.takeIf { it.isNotBlank() }
            ?: context.getString(StringResourceIds.default_error_message)
}
