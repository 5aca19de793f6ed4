/*
 * Logs a confirmed deposit to analytics once, however often its status is read back.
 */
package unnamed

class LogDepositEventUseCase(private val analyticsManager: AnalyticsManager) {
    private val logged = mutableSetOf<String>()

    fun logSuccessOnce(depositRequestId: String) {
        if (logged.add(depositRequestId)) analyticsManager.logEvent(AnalyticsEvent.Custom("deposit_success $depositRequestId"))
    }
}
