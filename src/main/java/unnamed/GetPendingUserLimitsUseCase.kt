/*
 * Reads the play limits the player has requested and still has to confirm or cancel
 * (restapi/v1/user/profile/requested_player_limits).
 */
package unnamed

class GetPendingUserLimitsUseCase(private val chatClient: ChatClient) {
    suspend fun execute(): List<PendingUserLimit> = chatClient.getPendingUserLimits()
}
