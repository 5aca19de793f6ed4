/*
 * The PIX bank form that the lobby's bank-validation popover shows. No service in the code
 * declares where the form is served from (the cashier service is not in the app), so this answers
 * the form's defaults: no fields and no banks, closeable. forceRemote has nothing to refresh yet.
 */
package unnamed

import com.pelvevan.domain.models.PixBankForm

class GetPixBankFormUseCase {
    suspend fun execute(forceRemote: Boolean): PixBankForm = PixBankForm()
}
