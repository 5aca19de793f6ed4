/*
 * Confirms a play limit the player requested, by its activation code and limit type
 * (restapi/v1/user/settings/activate_requested_limit).
 */
package unnamed

class ConfirmPendingUserLimitsUseCase(private val chatClient: ChatClient) {
    suspend fun execute(activationCode: String, type: Int) {
        chatClient.confirmPendingUserLimits(PendingUserLimitRequest(activationCode, type))
    }
}
