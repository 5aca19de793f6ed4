/*
 * Adds a suspending opt-out action to DepositViewModel that ends by refreshing its state flow.
 */
package unnamed

import kotlinx.coroutines.flow.update

// Opts out of the promotion, then reloads the deposit promotions into the screen state.
suspend fun DepositViewModel.optOutPromotion(promoId: Long) {
    optOutDepositPromotionUseCase.execute(promoId)
    // Runs only after execute returns, since the calls are sequential within the coroutine.
    val updatedDeposits = getDepositPromotions()
    stateFlow.update { it.copy(depositPromotions = updatedDeposits) }
}
