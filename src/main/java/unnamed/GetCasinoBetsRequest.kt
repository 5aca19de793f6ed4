/*
 * A Gson-serialized request for one page of casino bets between two date strings, using snake_case
 * keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GetCasinoBetsRequest(
    @SerializedName("date_from") val dateFrom: String,
    @SerializedName("date_to") val dateTo: String,
    @SerializedName("page_size") val pageSize: Int,
    @SerializedName("page_number") val pageNumber: Int,
)
