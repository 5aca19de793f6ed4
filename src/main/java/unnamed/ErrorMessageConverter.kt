/*
 * Turns an error into the text shown to the user (convert) or into the remote text key for it
 * (convertToRemoteKey); AppErrorConverter is the app's implementation.
 */
package unnamed

import android.content.Context

interface ErrorMessageConverter {
    fun convert(error: Throwable?, context: Context): String?

    fun convertToRemoteKey(throwable: Throwable?): String?
}
