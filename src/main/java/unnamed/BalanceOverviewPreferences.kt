/*
 * Holds two display flags for the balance overview, both off by default.
 */
package unnamed

data class BalanceOverviewPreferences(
    val hideZeroBalance: Boolean = false,
    val maskBalance: Boolean = false
)
