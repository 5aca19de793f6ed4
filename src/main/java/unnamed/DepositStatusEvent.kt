/*
 * The outcome of a deposit that the amount screen shows in a popover once the status poll ends:
 * confirmed (with the transaction id), failed, or awaiting the player's verification.
 */
package unnamed

sealed interface DepositStatusEvent {
    val depositRequestId: String

    data class Confirmed(override val depositRequestId: String, val transactionId: Long?) : DepositStatusEvent

    data class Failed(override val depositRequestId: String) : DepositStatusEvent

    data class Unverified(override val depositRequestId: String, val transactionId: Long?) : DepositStatusEvent
}
