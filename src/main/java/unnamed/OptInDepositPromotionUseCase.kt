/*
 * Hands the given promotion id to the repository's deposit promotion opt-in and returns what it
 * answered once that suspending call finishes.
 */
package unnamed

class OptInDepositPromotionUseCase(
    private val depositRepository: DepositRepository,
) {
    suspend fun execute(id: Long): ApplyPromotionOperation = depositRepository.optInDepositPromotion(id)
}
