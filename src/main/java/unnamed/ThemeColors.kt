/*
 * The app's colour tokens as screens read them through AppTheme.colors: page, card, container,
 * input and action backgrounds, foreground text colours, outlines, alert colours and a few
 * Material-style roles. Two plain palettes, light and dark, are kept in ThemeDefaults; the theme
 * picks one from AppTheme.isDarkMode. appThemeColor resolves a colour resource for the same mode
 * for View-based screens.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

@Immutable
data class ThemeColors(
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val background: Color,
    val error: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val surfaceVariant: Color,
    val bgPage: Color,
    val bgSurface: Color,
    val bgCard: Color,
    val bgContainerDefault: Color,
    val bgContainerActive: Color,
    val bgInputDefault: Color,
    val bgActionDefault: Color,
    val bgActionActive: Color,
    val bgError: Color,
    val bgInfo: Color,
    val bgWarning: Color,
    val fgPrimary: Color,
    val fgSecondary: Color,
    val fgAccent: Color,
    val fgDisabled: Color,
    val fgOnAccent: Color,
    val fgOnActionActive: Color,
    val fgOnAlert: Color,
    val fgOnError: Color,
    val fgOnInfo: Color,
    val fgOnWarning: Color,
    val iconTint: Color,
    val outlineDefault: Color,
    val outlineActive: Color,
    val outlineAccent: Color,
    val outlineDisabled: Color,
    val alertError: Color,
    val alertSuccess: Color,
    val alertWarning: Color,
    val shadowColor: Color,
    val grayGlass02: Color,
    val grayGlass10: Color,
) {
    companion object {
        /** Colour resource ids that View-based screens pass to appThemeColor. */
        @JvmField
        val bg_page = com.pelvevan.app.R.color.bg_page

        /**
         * Reads a colour resource as the current app theme shows it: the night variant while
         * AppTheme.isDarkMode is set, the day variant otherwise, whatever the system setting is.
         */
        @JvmStatic
        fun appThemeColor(context: Context, colorResId: Int): Int {
            val nightMode = if (AppTheme.isDarkMode.value) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
            val configuration = Configuration(context.resources.configuration)
            configuration.uiMode = nightMode or (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
            return ContextCompat.getColor(context.createConfigurationContext(configuration), colorResId)
        }
    }
}
