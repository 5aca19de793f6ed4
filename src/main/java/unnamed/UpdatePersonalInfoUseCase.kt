/*
 * Saves the personal data the deposit form completed (restapi/v1/user/settings/update_personal_info).
 */
package unnamed

class UpdatePersonalInfoUseCase(private val chatClient: ChatClient) {
    suspend fun execute(personalInfo: PersonalInfo) {
        chatClient.updatePersonalInfo(UpdatePersonalInfoRequest(personalInfo))
    }
}
