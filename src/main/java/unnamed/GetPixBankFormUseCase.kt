/*
 * The PIX bank form that the deposit page's addBankAccount message and the lobby's bank-validation
 * popover open, from the cashier (DepositRepository). A form read before is answered again unless
 * forceRemote asks to read it anew.
 */
package unnamed

import com.pelvevan.domain.models.PixBankForm

class GetPixBankFormUseCase(private val depositRepository: DepositRepository) {
    private var form: PixBankForm? = null

    suspend fun execute(forceRemote: Boolean): PixBankForm =
        form?.takeUnless { forceRemote } ?: depositRepository.getPixBankForm().also { form = it }
}
