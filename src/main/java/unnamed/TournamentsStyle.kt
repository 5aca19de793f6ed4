/*
 * Style values of the tournament screens: podium column, medal and standings row sizes, the podium
 * number colour and the colours of the eligible games and sports section.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Immutable
data class TournamentsStyle(
    val podiumColumnWidth: Dp,
    val medalSize: Dp,
    val podiumNumberColor: Color,
    val standingRowHeight: Dp,
    val eligibleEventBackgroundColor: Color,
    val eligibleIconBackgroundColor: Color,
    val eligibleSupportingTextColor: Color,
)
