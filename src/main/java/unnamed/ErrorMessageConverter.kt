/*
 * Turns an error into the text a screen shows for it: convert gives the translated message,
 * convertToRemoteKey the translation key of that message.
 */
package unnamed

import android.content.Context

interface ErrorMessageConverter {
    fun convert(error: Throwable?, context: Context): String?

    fun convertToRemoteKey(throwable: Throwable?): String?
}
