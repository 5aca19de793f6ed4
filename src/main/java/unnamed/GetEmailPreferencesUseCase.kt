/*
 * Reads the player's communication preferences (GET restapi/v3/user/profile/communication_preferences).
 */
package unnamed

/**
 * Each type and each channel of the answer keeps its key and its on/off flag, in the answer's
 * order, wrapped as PreferenceType and PreferenceChannel.
 */
class GetEmailPreferencesUseCase(private val chatClient: ChatClient) {
    suspend fun execute(): Preferences2 {
        val preferences = chatClient.getCommunicationPreferencesV3()
        return Preferences2(
            types = preferences.types.map { (key, on) -> PreferenceType(key, on) },
            channels = preferences.channels.map { (key, on) -> PreferenceChannel(key, on) },
        )
    }
}
