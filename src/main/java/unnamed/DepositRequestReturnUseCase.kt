/*
 * The provider's return form for a deposit whose status asks for it, built with the app's return
 * addresses; null when the cashier gives none.
 */
package unnamed

import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositRequestId

class DepositRequestReturnUseCase(private val depositRepository: DepositRepository) {
    suspend fun execute(
        bankId: BankId,
        id: DepositRequestId,
        parameters: Map<String, String>,
        returnUrl: String,
        errorUrl: String,
    ): String? = depositRepository.depositRequestReturn(bankId, id, parameters, returnUrl, errorUrl)
}
