/*
 * Gson answer of the cashier's deposit start: the request id, whether the payment is already done,
 * and either the provider's page (redirect_url) or an HTML form to show (inner_text).
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.pelvevan.domain.models.deposit.DepositRequestId

data class DepositDataDto(
    @SerializedName("deposit_request_id") val depositRequestId: String,
    @SerializedName("payment_result") val paymentResult: Boolean,
    @SerializedName("inner_text") val innerText: String?,
    @SerializedName("redirect_url") val redirectUrl: String?,
    @SerializedName("payment_instructions") val paymentInstructions: String?,
) {
    fun toDomainModel(): DepositData = DepositData(
        DepositRequestId(depositRequestId), paymentResult, innerText, redirectUrl, paymentInstructions?.let(::PaymentInstructions),
    )
}
