/*
 * One row of last_played_ids (CasinoDatabase): a game and when it was last played.
 */
package unnamed

data class LastPlayedIdsEntryEntity(
    val gameId: Long,
    val timestamp: Long,
)
