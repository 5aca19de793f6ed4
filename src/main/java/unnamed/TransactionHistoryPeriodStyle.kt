/*
 * Style values for the transaction history period picker; no screen in the tree reads a member of it
 * yet, so it only holds the place that AppTheme.transactionHistoryPeriodStyle gives it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class TransactionHistoryPeriodStyle
