/*
 * Fetches details for the eligible games by external id and pairs each game's provider id with its
 * details.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal suspend fun TournamentDetailsViewModel.loadEligibleGames(games: List<EligibleGame>) {
  val gameIds = games.map { it.externalGameId }
  val gameDetails = getGameDetailsByIds.execute(gameIds)
  // Games with no details entry are dropped rather than failing the whole list.
  val favouriteItems = games.mapNotNull { game ->
    gameDetails[game.externalGameId]?.let { FavouriteGameItem(game.providerGameId, it) }
  }
  mutableState.update { it.copy(eligibleGames = withFavourites(favouriteItems)) }
}
