/*
 * The app theme under the name the main menu sheet calls it by: AppTheme, following the app's
 * dark-mode setting.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun TG_Theme(content: @Composable () -> Unit) {
    AppTheme(content = content)
}
