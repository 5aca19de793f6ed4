/*
 * A message the provider's page sends to the deposit web view through its JavaScript bridge
 * (DepositJsInterface), as JSON: what happened (type) and, for a bank account to add, the
 * deposit's guid.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class JsEvent(
    @SerializedName("type") val type: String?,
    @SerializedName("guid") val guid: String? = null,
)
