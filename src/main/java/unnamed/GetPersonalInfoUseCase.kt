/*
 * The player's personal data from the profile (restapi/v1/user/profile/personal_info).
 */
package unnamed

class GetPersonalInfoUseCase(private val chatClient: ChatClient) {
    suspend fun execute(): PersonalInfo = chatClient.getPersonalInfo()
}
