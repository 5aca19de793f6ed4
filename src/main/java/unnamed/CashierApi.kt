/*
 * The cashier service (Retrofit, paths under restapi/v1/cashier/): deposit payment methods and
 * promotions, crypto coins and networks, starting a deposit and reading its status, and the
 * provider's return form, and the player's bank account with the PIX bank form it is added on.
 */
package unnamed

import com.pelvevan.domain.models.PixBankForm
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CashierApi {
    @GET("restapi/v1/cashier/deposit/payment_methods")
    suspend fun getDepositPaymentMethods(): List<DepositPaymentMethodDto>

    @GET("restapi/v1/cashier/deposit/promotions")
    suspend fun getDepositPromotions(): List<DepositPromotion>

    @POST("restapi/v1/cashier/deposit/promotions/{id}/opt_in")
    suspend fun optInDepositPromotion(@Path("id") id: Long): DepositPromotion

    @POST("restapi/v1/cashier/deposit/promotions/{id}/opt_out")
    suspend fun optOutDepositPromotion(@Path("id") id: Long): DepositPromotion

    @GET("restapi/v1/cashier/crypto/coins")
    suspend fun getCryptoCoins(): List<CryptoCoinDto>

    @GET("restapi/v1/cashier/crypto/networks")
    suspend fun getCryptoNetworks(@Query("coin") coin: String?): CryptoNetworksResponseDto

    @POST("restapi/v1/cashier/deposit/start")
    suspend fun startDeposit(@Body body: StartDepositRequest): DepositDataDto

    @GET("restapi/v1/cashier/deposit/status/{id}")
    suspend fun getDepositStatus(@Path("id") depositRequestId: String): DepositStatusDataDto

    @GET("restapi/v1/cashier/bank_account/form")
    suspend fun getPixBankForm(): PixBankForm

    @POST("restapi/v1/cashier/bank_account/{bankCode}")
    suspend fun setBankAccount(@Path("bankCode") bankCode: String, @Query("branch") branch: String, @Body body: SetBankAccountRequest)

    @POST("restapi/v1/cashier/deposit/{guid}/bank_account")
    suspend fun addBankAccount(@Path("guid") guid: String)

    @POST("restapi/v1/cashier/deposit/return")
    suspend fun depositRequestReturn(@Body body: Map<String, @JvmSuppressWildcards Any>): String
}
