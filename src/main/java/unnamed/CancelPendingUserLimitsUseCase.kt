/*
 * Cancels a play limit the player requested, by its activation code and limit type
 * (restapi/v1/user/settings/cancel_requested_limit).
 */
package unnamed

class CancelPendingUserLimitsUseCase(private val chatClient: ChatClient) {
    suspend fun execute(activationCode: String, type: Int) {
        chatClient.cancelPendingUserLimits(PendingUserLimitRequest(activationCode, type))
    }
}
