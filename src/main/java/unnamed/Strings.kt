/*
 * App strings that screens read as plain properties, each the translation of its name.
 */
package unnamed

import androidx.compose.runtime.Composable

object Strings {
    val login: String @Composable get() = getAppString("login")

    val register: String @Composable get() = getAppString("register")
}
