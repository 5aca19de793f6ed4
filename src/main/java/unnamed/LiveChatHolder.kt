/*
 * Holds one web view description that points at the configured live chat URL.
 */
package unnamed

import com.pelvevan.app.screens.common.webview.InternalWebViewData

class LiveChatHolder {
    val liveChat = InternalWebViewData(
        url = AppConfig.liveChatUrl,
        titleRemoteKey = "live_support",
    )
}
