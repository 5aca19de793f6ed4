/*
 * Room DAO of last_played_ids (CasinoDatabase.getLastPlayedIdsEntryEntityDao); no caller reads or
 * writes that table yet.
 */
package unnamed

interface LastPlayedIdsEntryEntityDao
