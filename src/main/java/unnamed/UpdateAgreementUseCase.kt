/*
 * Records that the player accepted the agreement of the given type id (Agreement.Type.id) through
 * restapi/v1/user/update_agreement; from then on the agreements answer no longer asks for it.
 */
package unnamed

class UpdateAgreementUseCase(private val chatClient: ChatClient) {
    suspend fun execute(agreementType: Long) {
        chatClient.updateAgreement(UpdateAgreementRequest(agreementType))
    }
}
