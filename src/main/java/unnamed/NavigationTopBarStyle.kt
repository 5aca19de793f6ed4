/*
 * Style values for the navigation top bar; no screen in the tree reads a member of it yet, so it only
 * holds the place that AppTheme.navigationTopBarStyle gives it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class NavigationTopBarStyle
