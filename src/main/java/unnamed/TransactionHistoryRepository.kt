/*
 * Pages of the user's transactions (restapi/v4/user/transactions) within a date range, limited to
 * the given transaction types (all types when none is given).
 */
package unnamed

import com.pelvevan.domain.models.transactions.DateRange
import java.time.format.DateTimeFormatter

class TransactionHistoryRepository(private val chatClient: ChatClient) {
    suspend fun getTransactions(range: DateRange, transactionTypeIds: List<Int>, pageNumber: Int, pageSize: Int): TransactionsResponse =
        chatClient.getTransactions(
            GetTransactionsRequest(
                dateFrom = range.fromDateTime?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                dateTo = range.toDateTime?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                pageSize = pageSize,
                pageNumber = pageNumber,
                filter = "",
                transactionTypeIds = transactionTypeIds,
                returnTotalPages = true,
            )
        )
}
