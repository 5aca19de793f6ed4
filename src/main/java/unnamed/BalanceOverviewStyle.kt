/*
 * Style values for the balance overview; no screen in the tree reads a member of it yet, so it only
 * holds the place that AppTheme.balanceOverviewStyle gives it.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
class BalanceOverviewStyle
