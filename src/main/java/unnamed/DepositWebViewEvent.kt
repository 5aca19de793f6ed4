/*
 * Two deposit web view events: a socket-reported status with its transaction id, or a
 * web-view-reported success.
 */
package unnamed

internal sealed interface DepositWebViewEvent {
    data class StatusFromWebSocket(
        val status: DepositStatus,
        val transactionId: Long,
    ) : DepositWebViewEvent

    data object SuccessfulDepositFromWebView : DepositWebViewEvent
}
