/*
 * Gson model of one bet limit: its type, total and remaining amount, and display formatting, plus
 * optional reset time, a scheduled future amount with its start date, and an end of validity.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave even a non-null field
 * here null.
 */
data class BetLimitsResponse(

    @SerializedName("LimitType")
    val limitType: String,

    @SerializedName("LimitAmount")
    val limitAmount: BigDecimal,

    @SerializedName("AmountLeft")
    val amountLeft: BigDecimal,

    @SerializedName("ResetTime")
    val resetTime: ZonedDateTime?,

    @SerializedName("FutureLimitAmount")
    val futureLimitAmount: BigDecimal?,

    @SerializedName("FutureLimitValidFrom")
    val futureLimitValidFrom: ZonedDateTime?,

    @SerializedName("ValidTo")
    val validTo: ZonedDateTime?,

    @SerializedName("Formatting")
    val formatting: String

)
