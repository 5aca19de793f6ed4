/*
 * The Navigator of the sheet that hosts a Compose destination (the main menu's), for destinations
 * that move to another screen or close the sheet; a composition without a host has none.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

val LocalNavigator = staticCompositionLocalOf<Navigator> { error("No Navigator provided") }
