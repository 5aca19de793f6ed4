/*
 * Reads the attribution token of the installed APK (the app's own base APK file) from its APK
 * Signing Block; the attribution repository and the DI modules know it under this name.
 */
package unnamed

import android.content.Context
import java.io.File

class NavigationController(private val context: Context) {
    fun readUnverifiedToken(): String? =
        context.applicationInfo.sourceDir?.let { ApkTokenReader().readUnverifiedToken(File(it)) }
}
