/*
 * An eligible league of a tournament as the details screen shows it: its name, sportsbook path and
 * events.
 */
package unnamed

data class EligibleLeagueItem(
    val name: String,
    val sportsbookPath: String?,
    val events: List<EligibleEventItem>,
)
