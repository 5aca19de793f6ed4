/*
 * What the withdrawal page shows: the step, the active currency with the amount that can be
 * withdrawn, the payout methods and open requests, the form (account number, account type,
 * amount, each with its check) and the confirmation code with its check.
 */
package unnamed

import com.pelvevan.domain.models.withdrawal.WithdrawalPaymentMethod
import com.pelvevan.domain.models.withdrawal.WithdrawalRequest
import java.math.BigDecimal

data class WithdrawalState(
    val withdrawalStep: WithdrawalStep = WithdrawalStep.Details,
    val activeCurrency: Currency.CurrencyItem? = null,
    val availableToWithdraw: BigDecimal? = null,
    val paymentMethods: List<WithdrawalPaymentMethod> = emptyList(),
    val selectedPaymentMethod: WithdrawalPaymentMethod? = null,
    val requests: List<WithdrawalRequest> = emptyList(),
    val bankAccount: String = "",
    val bankAccountValidation: ValidationResult<ValidationError> = ValidationResult.Success,
    val accountTypes: List<String> = emptyList(),
    val selectedAccountType: String? = null,
    val amount: String = "",
    val amountValidation: ValidationResult<ValidationError> = ValidationResult.Success,
    val withdrawalSuggestions: List<Int> = emptyList(),
    val isWithdrawButtonEnabled: Boolean = false,
    val pinCode: String = "",
    val pinCodeValidation: ValidationResult<ValidationError> = ValidationResult.Success,
)
