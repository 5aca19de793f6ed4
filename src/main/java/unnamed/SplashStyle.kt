/*
 * Style values for the splash screen; no screen in the tree reads a member of it yet, so it only holds
 * the place that AppTheme.splashStyle gives it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class SplashStyle
