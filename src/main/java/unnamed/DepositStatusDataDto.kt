/*
 * Gson-read deposit status payload with capitalized JSON keys; transactionId may be absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DepositStatusDataDto(
    @SerializedName("TransactionId")
    val transactionId: Long?,
    @SerializedName("DepositStatus")
    val depositStatus: Int,
)
