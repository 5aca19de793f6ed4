/*
 * Saves the player's communication preferences, every type and channel with whether it is on
 * (POST restapi/v2/user/settings/change_communication_preferences).
 */
package unnamed

class UpdateEmailPreferencesUseCase(private val chatClient: ChatClient) {
    suspend fun execute(preferences: Preferences2) {
        chatClient.changeCommunicationPreferencesV2(
            CommunicationPreferencesV3(
                types = preferences.types.associate { it.key to it.isSelected },
                channels = preferences.channels.associate { it.key to it.isSelected },
            ),
        )
    }
}
