/*
 * Request body that Gson serializes with the account number under account_number.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SetBankAccountRequest(
    @SerializedName("account_number") val accountNumber: String
)
