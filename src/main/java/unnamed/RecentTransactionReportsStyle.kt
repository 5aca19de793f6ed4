/*
 * Style values for the recent transaction reports; no screen in the tree reads a member of it yet, so
 * it only holds the place that AppTheme.recentTransactionReportsStyle gives it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class RecentTransactionReportsStyle
