/*
 * Holds one play limit read from JSON by Gson; each SerializedName annotation maps a PascalCase
 * key onto its Kotlin property.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Only limitType and limitAmount are declared non-null; the future amount, its start, validTo and
 * formating may be absent.
 */
data class SimplePlayLimitDto(

    @SerializedName("LimitType")
    val limitType: String,

    @SerializedName("LimitAmount")
    val limitAmount: BigDecimal,

    @SerializedName("FutureLimitAmount")
    val futureLimitAmount: BigDecimal?,

    @SerializedName("FutureLimitValidFrom")
    val futureLimitValidFrom: ZonedDateTime?,

    @SerializedName("ValidTo")
    val validTo: ZonedDateTime?,

    @SerializedName("Formatting")
    val formating: String?

)
