/*
 * What the deposit web view tells the player: the provider reported an error.
 */
package unnamed

sealed interface DepositWebViewScreenEvent {
    data object Error : DepositWebViewScreenEvent
}
