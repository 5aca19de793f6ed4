/*
 * A sport event a tournament counts: its name, sportsbook link and start, if known.
 */
package unnamed

import java.time.ZonedDateTime

data class EventItem2(
    val name: String,
    val url: String,
    val date: ZonedDateTime?,
)
