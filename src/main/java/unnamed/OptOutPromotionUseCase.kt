/*
 * Opts the player out of a deposit promotion and tells whether the cashier did it.
 */
package unnamed

class OptOutPromotionUseCase(private val depositRepository: DepositRepository) {
    suspend fun execute(id: Long): ApplyPromotionOperation = depositRepository.optOutDepositPromotion(id)
}
