/*
 * Room DAO of search_suggestions_ids (CasinoDatabase.getSearchSuggestionsIdsEntryEntityDao); no
 * caller reads or writes that table yet.
 */
package unnamed

interface SearchSuggestionsIdsEntryEntityDao
