/*
 * Body of POST restapi/v1/user/set_active_currency: the id of the currency to make active.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SetActiveCurrencyRequest(
    @SerializedName("currencyId") val currencyId: Long,
)
