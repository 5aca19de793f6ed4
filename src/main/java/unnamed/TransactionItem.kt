/*
 * A row of the transaction history list.
 */
package unnamed

sealed interface TransactionItem {
    data class TransactionEntryItem(val entry: TransactionEntry) : TransactionItem
}
