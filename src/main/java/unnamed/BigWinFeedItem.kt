/*
 * A big win of the lobby's big-wins row: the bet and the game it was won on. buildBigWinsList keeps
 * the bets whose game is known (and, when asked, has an image), newest first, at most max of them.
 */
package unnamed

data class BigWinFeedItem(
    val bet: Bet,
    val gameDetails: GameDetails,
) {
    fun toGameDetails(): GameDetails = gameDetails
}

fun buildBigWinsList(
    bets: List<Bet>,
    detailsById: Map<Long, GameDetails>,
    hideWithoutImages: Boolean,
    max: Int,
): List<BigWinFeedItem> =
    bets.sortedWith(BetComparator())
        .mapNotNull { bet -> detailsById[bet.gameId]?.let { BigWinFeedItem(bet, it) } }
        .filter { !hideWithoutImages || it.gameDetails.imageUrl != null }
        .take(max)
