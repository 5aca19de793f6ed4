/*
 * The promotions the player can take with a deposit, each saying whether they opted in.
 */
package unnamed

class GetDepositPromotionsUseCase(private val depositRepository: DepositRepository) {
    suspend fun execute(): List<DepositPromotion> = depositRepository.getDepositPromotions()
}
