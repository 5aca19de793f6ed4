/*
 * Gson fills these fields from the JSON keys named in SerializedName, and every field is nullable,
 * so absent keys stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Limit type and duration arrive both as text and as a number, kept in separate fields.
 */
data class UserLimitHistoryDto(
    @SerializedName("Id")
    val id: Long?,
    @SerializedName("CreatedAt")
    val createdAt: String?,
    @SerializedName("Amount")
    val amount: BigDecimal?,
    @SerializedName("LimitTypeToString")
    val type: String?,
    @SerializedName("LimitType")
    val limitType: Int?,
    @SerializedName("LimitDurationToString")
    val duration: String?,
    @SerializedName("LimitDuration")
    val limitDuration: Int?,
    @SerializedName("IsDeleted")
    val deleted: Boolean?,
)
