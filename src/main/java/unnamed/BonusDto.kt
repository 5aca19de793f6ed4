/*
 * Holds one bonus record as read from JSON by Gson, where each SerializedName gives the
 * capitalized key that a field is read from.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Gson fills fields by reflection without Kotlin null checks, so a missing key can leave a
 * non-null field such as currency null, or canCancel false. BigDecimal keeps amounts exact, and
 * ZonedDateTime fields need a registered type adapter because Gson has none built in.
 */
data class BonusDto(
    @SerializedName("Id")
    val id: Long,

    @SerializedName("BonusId")
    val bonusId: Long?,

    @SerializedName("BonusCampaignUsageId")
    val bonusCampaignUsageId: Long,

    @SerializedName("BonusProduct")
    val bonusProduct: BonusProduct,

    @SerializedName("BonusType")
    val bonusType: BonusType,

    @SerializedName("BonusName")
    val bonusName: String?,

    @SerializedName("AwardAmount")
    val awardAmount: BigDecimal?,

    @SerializedName("ExpiresAt")
    val expiresAt: ZonedDateTime?,

    @SerializedName("RolloverAmount")
    val rolloverAmount: BigDecimal?,

    @SerializedName("RolloverAmountLeft")
    val rolloverAmountLeft: BigDecimal?,

    @SerializedName("RolloverMultiplier")
    val rolloverMultiplier: BigDecimal?,

    @SerializedName("IsActive")
    val isActive: Boolean?,

    @SerializedName("CanCancel")
    val canCancel: Boolean,

    @SerializedName("CanActivate")
    val canActivate: Boolean,

    @SerializedName("ReceivedAt")
    val receivedAt: ZonedDateTime?,

    @SerializedName("AwardCount")
    val awardCount: Long,

    @SerializedName("StatusId")
    val statusId: Long,

    @SerializedName("Currency")
    val currency: BonusCurrencyDto,

    @SerializedName("SelectedGame")
    val selectedGame: BonusGameDto?,

    @SerializedName("EligibleGames")
    val eligibleGames: List<BonusGameDto>?,

    @SerializedName("AdditionalData")
    val additionalData: BonusAdditionalDataDto?,
)
