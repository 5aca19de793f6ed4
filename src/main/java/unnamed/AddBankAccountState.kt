/*
 * Immutable form state for adding a bank account, covering the bank, branch and account fields
 * with their validation results; everything defaults to empty, unvalidated or off.
 */
package unnamed

import com.pelvevan.domain.models.Bank
import com.pelvevan.domain.models.PixBankForm

data class AddBankAccountState(
    val selectedBank: Bank? = null,
    val bankForm: PixBankForm? = null,
    val bankBranch: String = "",
    val bankBranchValidationResult: FieldValidationResult = FieldValidationResult.NotValidated,
    val accountNumber: String = "",
    val accountNumberValidationResult: FieldValidationResult = FieldValidationResult.NotValidated,
    val isCreateButtonEnabled: Boolean = false,
    val showTopBar: Boolean = false,
)
