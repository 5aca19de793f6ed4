/*
 * HelpAndSupportRepository over the backend: the live chat URL from LiveChatApi, null when the
 * backend gives an empty one.
 */
package unnamed

internal class HelpAndSupportRepositoryImpl(private val liveChatApi: LiveChatApi) : HelpAndSupportRepository {
    override suspend fun getLiveChatUrl(): String? = liveChatApi.getLiveChatUrl().takeIf { it.isNotBlank() }
}
