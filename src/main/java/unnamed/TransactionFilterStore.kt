/*
 * The transaction type filters the transaction history asks for; with none switched on, every
 * type is listed.
 */
package unnamed

import com.pelvevan.domain.models.transactions.TransactionHistoryFilters

class TransactionFilterStore {
    @Volatile
    var filters: TransactionHistoryFilters = TransactionHistoryFilters()

    /** The ids of the types switched on. */
    fun enabledTypeIds(): List<Int> = filters.transactionTypeIds.filterValues { it }.keys.toList()
}
