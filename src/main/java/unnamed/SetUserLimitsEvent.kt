/*
 * One-off events of the limits screen: a success message key, an error message (a key or the
 * server's text), and closing the screen.
 */
package unnamed

sealed interface SetUserLimitsEvent {
    data class ShowSuccess(val messageKey: String) : SetUserLimitsEvent

    data class ShowError(val message: String?) : SetUserLimitsEvent

    data object Close : SetUserLimitsEvent
}
