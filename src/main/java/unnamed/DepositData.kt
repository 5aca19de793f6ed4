/*
 * Holds the result of a deposit request: a success flag plus optional text, redirect URL and
 * payment instructions.
 */
package unnamed

import com.pelvevan.domain.models.deposit.DepositRequestId

data class DepositData(
    val depositRequestId: DepositRequestId,
    val paymentResult: Boolean,
    val innerText: String?,
    val redirectUrl: String?,
    val paymentInstructions: PaymentInstructions?,
)
