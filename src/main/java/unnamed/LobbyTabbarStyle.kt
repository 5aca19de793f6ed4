/*
 * Style values for the lobby tab bar; no screen in the tree reads a member of it yet, so it only holds
 * the place that AppTheme.lobbyTabbarStyle gives it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class LobbyTabbarStyle
