/*
 * Style values of the lobby toolbar: the width of the balance item.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
data class LobbyToolbarStyle(
    val balanceItemViewWidth: Dp,
)
