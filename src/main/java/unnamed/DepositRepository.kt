/*
 * The cashier as the payment screens use it: what can be deposited with (methods, promotions,
 * crypto coins and networks), starting a deposit and following its status, and the bank account
 * the player adds for PIX payments.
 */
package unnamed

import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.PixBankForm
import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import com.pelvevan.domain.models.deposit.DepositRequestId
import java.math.BigDecimal

interface DepositRepository {
    suspend fun getDepositPaymentMethods(): List<DepositPaymentMethod>

    suspend fun getDepositPromotions(): List<DepositPromotion>

    suspend fun optInDepositPromotion(id: Long): ApplyPromotionOperation

    suspend fun optOutDepositPromotion(id: Long): ApplyPromotionOperation

    suspend fun getCryptoAvailableCoins(): List<CryptoCoin>

    suspend fun getCryptoNetworks(coin: String?): List<CryptoNetwork>

    suspend fun startDeposit(paymentMethod: DepositPaymentMethod, amount: BigDecimal, language: String): DepositData

    suspend fun getDepositStatus(id: DepositRequestId): DepositStatusData

    /** The PIX bank form: the banks (with their patterns) a bank account can be added at. */
    suspend fun getPixBankForm(): PixBankForm

    /** Saves the player's bank account (bank code, branch and account number) for payouts. */
    suspend fun setBankAccount(bankCode: String, branch: String, request: SetBankAccountRequest)

    /** Gives the deposit with this guid the player's bank account. */
    suspend fun addBankAccount(guid: String)

    /** The provider's return form for a deposit that asks for one, or null when there is none. */
    suspend fun depositRequestReturn(
        bankId: BankId,
        id: DepositRequestId,
        parameters: Map<String, String>,
        returnUrl: String,
        errorUrl: String,
    ): String?
}
