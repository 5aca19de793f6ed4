/*
 * A tournament's standings as asked for: the leaderboard, how many players stand in it, the prize
 * currency, the lines asked for and the signed-in player's own line when the player takes part.
 */
package unnamed

data class StandingsResult(
    val leaderboardId: Int,
    val totalStandingCount: Int,
    val currencyCode: String,
    val standings: List<TournamentStanding>,
    val playerStanding: TournamentStanding?,
) {
    val hasPlayerPosition: Boolean
        get() = playerStanding != null
}
