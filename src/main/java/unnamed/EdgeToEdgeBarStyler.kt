/*
 * Applies edge-to-edge drawing, bar colours and icon contrast to a window in one call. The
 * caller's two dark flags drive both each bar's scrim and its icon tone.
 */
package unnamed

import android.view.View
import android.view.Window
import androidx.activity.SystemBarStyle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Lets the activity draw edge-to-edge and styles the system bars: each bar gets its
 * style's scrim colour and an icon appearance matching whether the bar is dark.
 */
open class EdgeToEdgeBarStyler : SystemBarStyler() {
    override fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        // Content draws behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Bar colours from each style's scrim.
        window.statusBarColor = statusBarStyle.getScrim(statusBarIsDark)
        // getScrim receives the bar's dark flag, so each style yields the scrim for the bar's
        // current darkness.
        window.navigationBarColor = navigationBarStyle.getScrim(navigationBarIsDark)

        // Icon contrast: light icons on dark bar, dark icons on light bar.
        val insets = WindowInsetsControllerCompat(window, view)
        // The same flag that chose the scrim decides the icon tone, so a flag that disagrees with
        // the actual bar colour leaves the icons low-contrast.
        insets.isAppearanceLightStatusBars = !statusBarIsDark
        insets.isAppearanceLightNavigationBars = !navigationBarIsDark
    }
}
