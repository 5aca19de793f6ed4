/*
 * The cashier's withdrawal calls (Retrofit, under restapi/v1/cashier/withdrawal): the player's
 * accounts, payout banks and open requests; asking for a withdrawal, which sends a confirmation
 * code; checking the code; sending it again; cancelling an open request.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.pelvevan.domain.models.withdrawal.WithdrawalsData
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WithdrawalApi {
    @GET("restapi/v1/cashier/withdrawal")
    suspend fun getWithdrawals(): WithdrawalsData

    @POST("restapi/v1/cashier/withdrawal/request")
    suspend fun requestWithdrawal(@Body body: WithdrawalRequestDto)

    @POST("restapi/v1/cashier/withdrawal/verify_2fa")
    suspend fun verify2FACode(@Body body: Verify2FACodeRequestDto): Boolean

    @POST("restapi/v1/cashier/withdrawal/resend_2fa")
    suspend fun resend2FACode()

    @POST("restapi/v1/cashier/withdrawal/{id}/cancel")
    suspend fun cancel(@Path("id") id: Long)
}

/** Body of a withdrawal request: where to, which account (and its type) and how much. */
data class WithdrawalRequestDto(
    @SerializedName("method_id") val methodId: Long,
    @SerializedName("bank_account") val bankAccount: String,
    @SerializedName("account_type") val accountType: String,
    @SerializedName("amount") val amount: BigDecimal,
)
