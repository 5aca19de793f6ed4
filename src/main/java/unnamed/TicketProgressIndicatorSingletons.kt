/*
 * Holds a composable that draws TicketProgressIndicator with the sample ticket state's timeline
 * progress sections and color.
 */
package unnamed

import androidx.compose.runtime.Composable

object TicketProgressIndicatorSingletons {
  internal val `lambda-1`: @Composable () -> Unit = {
    val progressColor = sampleTicketDetailState.ticketTimelineCardState.progressColor
    TicketProgressIndicator(
      sampleTicketDetailState.ticketTimelineCardState.progressSections,
      progressColor,
    )
  }
}
