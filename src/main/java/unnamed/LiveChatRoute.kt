/*
 * The main menu's live chat page: the internal web view showing the chat (LiveChatHolder's data).
 */
package unnamed

import com.pelvevan.app.screens.common.webview.InternalWebViewData

data class LiveChatRoute(val chatData: InternalWebViewData) : AddBankArgumentsProvider
