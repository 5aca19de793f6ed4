/*
 * One selection of a sports bet in a feed: the event, market, selection and odds.
 */
package unnamed

import java.time.ZonedDateTime

data class EventDomain(
    val eventId: String?,
    val eventName: String?,
    val isLive: Boolean?,
    val eventDate: ZonedDateTime?,
    val selectionName: String?,
    val marketName: String?,
    val odds: String?,
    val oddId: String?,
)
