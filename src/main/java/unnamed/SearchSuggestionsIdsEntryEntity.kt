/*
 * One row of search_suggestions_ids (CasinoDatabase): a game a player opened from search, and when.
 */
package unnamed

data class SearchSuggestionsIdsEntryEntity(
    val gameId: Long,
    val playerId: Long,
    val timestamp: Long,
)
