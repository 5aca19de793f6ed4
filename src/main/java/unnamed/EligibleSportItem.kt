/*
 * An eligible sport of a tournament as the details screen shows it: its name, sportsbook path (null
 * when its link is not the sportsbook's) and leagues.
 */
package unnamed

data class EligibleSportItem(
    val name: String,
    val sportsbookPath: String?,
    val leagues: List<EligibleLeagueItem>,
)
