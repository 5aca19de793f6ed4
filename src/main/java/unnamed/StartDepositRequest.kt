/*
 * Gson body of the cashier's deposit start: the payment method, the amount, the player's language
 * and the addresses the provider's page returns to when the payment succeeds or is cancelled.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class StartDepositRequest(
    @SerializedName("payment_method_id") val paymentMethodId: Long,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("language") val language: String,
    @SerializedName("return_url_success") val returnUrlSuccess: String,
    @SerializedName("return_url_cancel") val returnUrlCancel: String,
)
