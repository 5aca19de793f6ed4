/*
 * Reads the player's legal agreements (terms, privacy policy) and whether each needs accepting
 * again, from restapi/v1/user/agreements; the lobby queues the update popovers from them.
 */
package unnamed

class GetUserAgreementsUseCase(private val chatClient: ChatClient) {
    suspend fun execute(): List<Agreement> = chatClient.getAgreements()
}
