/*
 * Press interactions in which the press event and its cancellation each point to the
 * press-position event they concern.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.geometry.Offset

sealed interface PressInteraction : Interaction {
  class PressEvent(val press: PressPositionEvent) : PressInteraction
  class PressPositionEvent(val pressPosition: Offset) : PressInteraction
  class PressCancelEvent(val press: PressPositionEvent) : PressInteraction
}
