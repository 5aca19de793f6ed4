/*
 * The player's bonuses: those still in play, the finished ones within a date range, and
 * activating or deleting one.
 */
package unnamed

import java.time.ZonedDateTime

interface BonusRepository {
    suspend fun activateBonus(bonus: Bonus)

    suspend fun deleteBonus(bonus: Bonus)

    suspend fun getBonusHistory(from: ZonedDateTime?, to: ZonedDateTime?): List<BonusHistoryEntry>

    suspend fun getBonusManagementBonuses(): List<Bonus>
}
