/*
 * Declares the suspending request that fetches the live chat URL as a string.
 */
package unnamed

internal interface LiveChatApi {
    @q96("restapi/v1/custom/live_chat")
    suspend fun getLiveChatUrl(): String
}
