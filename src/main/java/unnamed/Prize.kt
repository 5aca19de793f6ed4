/*
 * Gson model of one tournament prize: the standing and its prize amount.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Prize(
    @SerializedName("Standing") val standing: Int?,
    @SerializedName("Prize") val prize: BigDecimal?,
)
