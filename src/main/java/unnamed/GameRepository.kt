/*
 * A casino game's details by its slug, from the casino's games.
 */
package unnamed

class GameRepository(private val gameApi: GameApi) {
    suspend fun execute(slug: String): GameDetails =
        gameApi.getGameDetailsByGameSlug(slug) ?: throw NoSuchElementException("No game $slug")
}
