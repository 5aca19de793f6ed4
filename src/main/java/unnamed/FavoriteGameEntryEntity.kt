/*
 * One row of favorite_game_ids (CasinoDatabase): the id of a game the user marked as favourite.
 */
package unnamed

data class FavoriteGameEntryEntity(
    val gameId: Long,
)
