/*
 * The state of the balance flow: Empty before anything arrived (or while currencies are being
 * refetched for a changed user), Loaded with the selected balance, or Failed when the balance
 * could not be matched to the user's currency.
 */
package unnamed

sealed interface BalanceState {
    data object Empty : BalanceState

    data object Failed : BalanceState

    data class Loaded(val selectedBalance: SelectedBalance) : BalanceState {
        /** The balance type the shown amount was computed for. */
        val balanceType: BalanceType get() = selectedBalance.selectedBalanceType
    }
}
