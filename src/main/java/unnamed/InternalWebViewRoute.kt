/*
 * The route of the internal web view in the main menu sheet, carrying what it shows; its
 * InternalWebViewData travels through the route as JSON (InternalWebViewDataNavType).
 */
package unnamed

import com.pelvevan.app.screens.common.webview.InternalWebViewData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.pelvevan.app.navigation.routes.InternalWebView")
data class InternalWebViewRoute(val data: InternalWebViewData)
