/*
 * Delegates each call to BonusService, sending only a bonus's usageId for activate and delete, and
 * mapping each returned item through BonusMapper into domain models.
 */
package unnamed

import java.time.ZonedDateTime

class BonusRepositoryImpl(
    private val bonusService: BonusService,
) : BonusRepository {

    override suspend fun activateBonus(bonus: Bonus) {
        return bonusService.activateBonus(
            BonusUsageRequest(bonus.usageId)
        )
    }

    override suspend fun deleteBonus(bonus: Bonus) {
        return bonusService.deleteBonus(
            BonusUsageRequest(bonus.usageId)
        )
    }

    override suspend fun getBonusHistory(
        from: ZonedDateTime?,
        to: ZonedDateTime?
    ): List<BonusHistoryEntry> {
        // History covers only finished statuses; each date bound becomes its local-date text, and
        // a null bound is left out of the query.
        return bonusService.getBonusHistory(
            bonusStatuses = listOf(
                BonusStatus.EXPIRED.id,
                BonusStatus.CLEARED.id,
                BonusStatus.CANCELLED.id,
                BonusStatus.FAILED.id
            ),
            sortByDueDate = to?.toLocalDate()?.toString(),
            sortByIsDueDateAscending = from?.toLocalDate()?.toString()
        ).items.map {
            BonusMapper.toBonusHistoryEntryDomainModel(it)
        }
    }

    override suspend fun getBonusManagementBonuses(): List<Bonus> {
        // Lists only bonuses still in play: pending, received or awaiting rollover.
        return bonusService.getBonusList(
            listOf(
            BonusStatus.PENDING.id,
            BonusStatus.RECEIVED.id,
            BonusStatus.TO_ROLLOVER.id
        )
        ).items.map {
            BonusMapper.toDomainModel(it)
        }
    }
}
