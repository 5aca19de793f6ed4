/*
 * Turns the backend's bonus records into the bonuses the screens show: missing texts become empty,
 * a missing active flag counts as not active.
 */
package unnamed

/**
 * Holds no state, so the same record always maps to the same result; both the bonus management
 * list and the history are built from one BonusDto shape.
 */
object BonusMapper {
    /**
     * Amounts, product, type, expiry and the canActivate and canCancel flags are passed through
     * unchanged. The currency code is read from the nested currency object. selectedGame stays
     * null when the record has none, and a missing eligibleGames list becomes an empty list.
     */
    fun toDomainModel(dto: BonusDto): Bonus = Bonus(
        usageId = dto.bonusCampaignUsageId,
        bonusProduct = dto.bonusProduct,
        bonusType = dto.bonusType,
        name = dto.bonusName.orEmpty(),
        awardAmount = dto.awardAmount,
        rolloverAmount = dto.rolloverAmount,
        rolloverAmountLeft = dto.rolloverAmountLeft,
        currencyCode = dto.currency.code.orEmpty(),
        expiresAt = dto.expiresAt,
        isActivated = dto.isActive == true,
        canActivate = dto.canActivate,
        canCancel = dto.canCancel,
        selectedGame = dto.selectedGame?.toDomainModel(),
        eligibleGames = dto.eligibleGames.orEmpty().map { it.toDomainModel() },
    )

    /**
     * The status comes from BonusStatus.of, which returns null for an id outside 1 to 7; for
     * example, statusId 9 gives a null status.
     */
    fun toBonusHistoryEntryDomainModel(dto: BonusDto): BonusHistoryEntry = BonusHistoryEntry(
        name = dto.bonusName.orEmpty(),
        bonusProduct = dto.bonusProduct,
        awardAmount = dto.awardAmount,
        currencyCode = dto.currency.code.orEmpty(),
        status = BonusStatus.of(dto.statusId),
        receivedAt = dto.receivedAt,
    )

    /**
     * Keeps only the game's name and slug.
     */
    private fun BonusGameDto.toDomainModel() = BonusGame(name, slug)
}
