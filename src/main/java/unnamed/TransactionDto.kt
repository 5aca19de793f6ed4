/*
 * One transaction of restapi/v4/user/transactions: its id, whether money came in, the title the
 * server translated, its date text, amount text and currency code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TransactionDto(
    @SerializedName("id") val id: String,
    @SerializedName("in") val `in`: Boolean,
    @SerializedName("translated_title") val translatedTitle: String,
    @SerializedName("date") val date: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("currency_code") val currencyCode: String,
)
