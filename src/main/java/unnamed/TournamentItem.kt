/*
 * A tournament on the list, with the signed-in player's own standing in it when the player takes
 * part (shown on the participating tab).
 */
package unnamed

data class TournamentItem(
    val tournament: Tournament,
    val playerStanding: TournamentStanding? = null,
)
