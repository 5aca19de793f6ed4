/*
 * Gson model of a deposit payment method: top-level fields read snake_case JSON keys, while the
 * nested additional_data object uses PascalCase keys for its sub-bank list and crypto flag.
 * Deposit limits, images and transfer time are nullable, so callers must handle them being absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DepositPaymentMethodDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("bank_id")
    val bankId: Long,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("app_image")
    val appImage: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("min_deposit")
    val minDeposit: BigDecimal?,
    @SerializedName("max_deposit")
    val maxDeposit: BigDecimal?,
    @SerializedName("transfer_time")
    val transferTime: String?,
    @SerializedName("additional_data")
    val additionalData: AdditionalData
) {
    data class SubBank(
        @SerializedName("ID")
        val id: Long,
        @SerializedName("Name")
        val name: String?,
        @SerializedName("TranslationCode")
        val translationCode: String?,
    )

    /**
     * Both fields are nullable, so a missing sub-bank list is distinct from an empty one.
     */
    data class AdditionalData(
        @SerializedName("SubBanks")
        val subBanks: List<SubBank>?,
        @SerializedName("IsCrypto")
        val isCrypto: Boolean?
    )
}
