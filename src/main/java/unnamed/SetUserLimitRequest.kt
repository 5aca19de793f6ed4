/*
 * Request body setting day, week and month limit amounts, each null unless given, with limitAction
 * always ACTION_SET.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SetUserLimitRequest(
@SerializedName("limit_amount_day")  val day: BigDecimal? = null,
@SerializedName("limit_amount_week") val week: BigDecimal? = null,
@SerializedName("limit_amount_month")val month: BigDecimal? = null,
) {

@SerializedName("limit_action") var limitAction: Int = 0
private set
companion object { const val ACTION_SET = 0 }
}
