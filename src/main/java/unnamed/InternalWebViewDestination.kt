/*
 * A page shown in the main menu sheet's internal web view (InternalWebViewFragment).
 */
package unnamed

import com.pelvevan.app.screens.common.webview.InternalWebViewData

data class InternalWebViewDestination(val data: InternalWebViewData) : AddBankArgumentsProvider
