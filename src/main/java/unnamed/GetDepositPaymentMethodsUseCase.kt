/*
 * The payment methods the cashier offers for deposits in the active currency.
 */
package unnamed

import com.pelvevan.domain.models.deposit.DepositPaymentMethod

class GetDepositPaymentMethodsUseCase(private val depositRepository: DepositRepository) {
    suspend fun execute(): List<DepositPaymentMethod> = depositRepository.getDepositPaymentMethods()
}
