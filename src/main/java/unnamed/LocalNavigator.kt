/*
 * The Navigator of the screen host around a composable screen (the main menu sheet provides its
 * own), read by destinations that move to another screen or close the host.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

val LocalNavigator = staticCompositionLocalOf<Navigator> { error("No Navigator provided") }
