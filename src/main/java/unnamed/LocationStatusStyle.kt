/*
 * Style values for the location status screen; no screen in the tree reads a member of it yet, so it only
 * holds the place that AppTheme.locationStatusStyle gives it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class LocationStatusStyle
