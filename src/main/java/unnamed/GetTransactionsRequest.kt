/*
 * Paged transactions query body, serialized by Gson under the snake_case names given; the date
 * bounds are nullable, while paging, filter and type ids are required.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class GetTransactionsRequest(
    @SerializedName("date_from") val dateFrom: String?,
    @SerializedName("date_to") val dateTo: String?,
    @SerializedName("page_size") val pageSize: Int,
    @SerializedName("page_number") val pageNumber: Int,
    @SerializedName("filter") val filter: String,
    @SerializedName("transaction_type_ids") val transactionTypeIds: List<Int>,
    @SerializedName("return_total_pages") val returnTotalPages: Boolean
)
