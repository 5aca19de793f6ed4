/*
 * Help and support on the backend: the live chat's URL (custom/live_chat).
 */
package unnamed

interface HelpAndSupportRepository {
    suspend fun getLiveChatUrl(): String?
}
