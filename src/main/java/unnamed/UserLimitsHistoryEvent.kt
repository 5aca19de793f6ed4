/*
 * One-off events of the limits history screen: an error to show (a remote text key).
 */
package unnamed

sealed interface UserLimitsHistoryEvent {
    data class ShowError(val key: String?) : UserLimitsHistoryEvent
}
