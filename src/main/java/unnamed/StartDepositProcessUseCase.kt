/*
 * Starts a deposit with the cashier in the player's language after logging it to analytics.
 */
package unnamed

import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import java.math.BigDecimal

class StartDepositProcessUseCase(
    private val depositRepository: DepositRepository,
    private val analyticsManager: AnalyticsManager,
) {
    suspend fun execute(paymentMethod: DepositPaymentMethod, amount: BigDecimal, parameters: DepositLoggingParameters): DepositData {
        analyticsManager.logEvent(AnalyticsEvent.Custom("deposit_started $parameters"))
        return depositRepository.startDeposit(paymentMethod, amount, parameters.language)
    }
}
