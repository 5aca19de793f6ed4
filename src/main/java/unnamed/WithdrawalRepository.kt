/*
 * Withdrawals as the withdrawal page uses them, on the cashier's withdrawal calls.
 */
package unnamed

import com.pelvevan.domain.models.withdrawal.WithdrawalPaymentMethod
import com.pelvevan.domain.models.withdrawal.WithdrawalsData
import java.math.BigDecimal

class WithdrawalRepository(private val withdrawalApi: WithdrawalApi) {
    suspend fun getWithdrawals(): WithdrawalsData = withdrawalApi.getWithdrawals()

    /** Asks for the withdrawal; the cashier then sends the confirmation code. */
    suspend fun requestWithdrawal(method: WithdrawalPaymentMethod, bankAccount: String, accountType: String, amount: BigDecimal) =
        withdrawalApi.requestWithdrawal(WithdrawalRequestDto(method.id, bankAccount, accountType, amount))

    /** Whether the code confirms the asked-for withdrawal (which the cashier then books). */
    suspend fun verify2FACode(code: String): Boolean = withdrawalApi.verify2FACode(Verify2FACodeRequestDto(code))

    suspend fun resend2FACode() = withdrawalApi.resend2FACode()

    suspend fun cancel(requestId: Long) = withdrawalApi.cancel(requestId)
}
