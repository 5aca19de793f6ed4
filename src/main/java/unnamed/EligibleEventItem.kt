/*
 * An eligible sport event of a tournament as the details screen shows it: its name, sportsbook path
 * and start, if known.
 */
package unnamed

import java.time.ZonedDateTime

data class EligibleEventItem(
    val name: String,
    val sportsbookPath: String?,
    val date: ZonedDateTime?,
)
