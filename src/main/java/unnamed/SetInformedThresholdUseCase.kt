/*
 * Tells the backend that the player has seen the deposit-threshold notice
 * (restapi/v1/deposits/set_informed_threshold).
 */
package unnamed

class SetInformedThresholdUseCase(private val chatClient: ChatClient) {
    suspend fun execute() {
        chatClient.setInformedThreshold()
    }
}
