/*
 * DepositRepository on the cashier service. A refused promotion opt-in or opt-out comes back as
 * ApplyPromotionOperationError instead of being thrown; the deposit start sends the provider the
 * app's return addresses (AppConfig).
 */
package unnamed

import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.PixBankForm
import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import com.pelvevan.domain.models.deposit.DepositRequestId
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException

/**
 * Implements DepositRepository over CashierApi and turns the cashier's DTOs into domain types. A
 * refused promotion opt-in or opt-out comes back as a result value instead of an exception; every
 * other call lets its failure propagate.
 */
class DepositRepositoryImpl(private val cashierApi: CashierApi) : DepositRepository {

    /**
     * In each mapped method, iconUrl prefers appImage and falls back to icon only when appImage is
     * null. subBanks stays null when the DTO has none, not an empty list. isCrypto is true only
     * for an explicit true, so a missing flag reads as false.
     */
    override suspend fun getDepositPaymentMethods(): List<DepositPaymentMethod> =
        cashierApi.getDepositPaymentMethods().map { dto ->
            DepositPaymentMethod(
                id = dto.id,
                bankId = BankId(dto.bankId),
                iconUrl = dto.appImage ?: dto.icon,
                name = dto.name,
                code = dto.code,
                minDeposit = dto.minDeposit,
                maxDeposit = dto.maxDeposit,
                transferTime = dto.transferTime,
                subBanks = dto.additionalData.subBanks?.map { DepositPaymentMethod.SubBank(it.id, it.name, it.translationCode) },
                isCrypto = dto.additionalData.isCrypto == true,
            )
        }

    override suspend fun getDepositPromotions(): List<DepositPromotion> = cashierApi.getDepositPromotions()

    override suspend fun optInDepositPromotion(id: Long): ApplyPromotionOperation = promotionOperation { cashierApi.optInDepositPromotion(id) }

    override suspend fun optOutDepositPromotion(id: Long): ApplyPromotionOperation = promotionOperation { cashierApi.optOutDepositPromotion(id) }

    /**
     * Success wraps the promotion the cashier returns. CancellationException is rethrown so that
     * coroutine cancellation still reaches the caller instead of turning into an error result. Any
     * other Exception becomes ApplyPromotionOperationError, while a Throwable that is not an
     * Exception still propagates.
     */
    private suspend fun promotionOperation(call: suspend () -> DepositPromotion): ApplyPromotionOperation =
        try {
            ApplyPromotionOperationSuccess(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApplyPromotionOperationError(e)
        }

    override suspend fun getCryptoAvailableCoins(): List<CryptoCoin> = cashierApi.getCryptoCoins().map { it.toDomainModel() }

    /**
     * The networks sit under the answer's data field. A null coin is passed to the service as it
     * is.
     */
    override suspend fun getCryptoNetworks(coin: String?): List<CryptoNetwork> =
        cashierApi.getCryptoNetworks(coin).data.map { it.toDomainModel() }

    /**
     * The arguments are positional: method id, amount, language, then the success and cancel
     * return addresses. DepositWebViewViewModel sends those same AppConfig addresses as deep links
     * when the page reaches them.
     */
    override suspend fun startDeposit(paymentMethod: DepositPaymentMethod, amount: BigDecimal, language: String): DepositData =
        cashierApi.startDeposit(
            StartDepositRequest(
                paymentMethod.id, amount, language, AppConfig.depositProviderReturnUrlSuccess, AppConfig.depositProviderReturnUrlCancel,
            )
        ).toDomainModel()

    /**
     * Codes go through DepositStatus.fromCode, so 9 becomes PERFORM_DEPOSIT_RETURN_REQUEST and a
     * code outside 0–9, such as 42, becomes UNKNOWN.
     */
    override suspend fun getDepositStatus(id: DepositRequestId): DepositStatusData =
        cashierApi.getDepositStatus(id.value).let { DepositStatusData(DepositStatus.fromCode(it.depositStatus), it.transactionId) }

    override suspend fun getPixBankForm(): PixBankForm = cashierApi.getPixBankForm()

    override suspend fun setBankAccount(bankCode: String, branch: String, request: SetBankAccountRequest) =
        cashierApi.setBankAccount(bankCode, branch, request)

    override suspend fun addBankAccount(guid: String) = cashierApi.addBankAccount(guid)

    /**
     * The provider parameters go in nested as their own map under "parameters". A blank answer,
     * whether empty or only whitespace, becomes null, so callers only need to check for null.
     */
    override suspend fun depositRequestReturn(
        bankId: BankId,
        id: DepositRequestId,
        parameters: Map<String, String>,
        returnUrl: String,
        errorUrl: String,
    ): String? = cashierApi.depositRequestReturn(
        mapOf("bank_id" to bankId.value, "deposit_request_id" to id.value, "parameters" to parameters,
            "return_url" to returnUrl, "error_url" to errorUrl),
    ).ifBlank { null }
}
