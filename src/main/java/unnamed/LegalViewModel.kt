/*
 * Loads the legal URLs once, when the view model is created, and turns link actions into one-shot
 * navigation events that open a web view. The state starts as an empty LegalState and is filled in
 * asynchronously, so the UI collects state() and navigation() separately.
 */
package unnamed

import com.pelvevan.app.screens.common.webview.InternalWebViewData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class LegalViewModel(
    private val getLegalUrlsMobileUseCase: GetLegalUrlsMobileUseCase,
) : BaseViewModel() {

    private val stateFlow: MutableStateFlow<LegalState> =
        MutableStateFlow(LegalState())

    /**
     * A buffered channel lets sends proceed without a waiting collector, and receiveAsFlow
     * delivers each event to only one collector.
     */
    private val navigationChannel = Channel<NavigationEvent>(Channel.BUFFERED)
    fun navigation(): Flow<NavigationEvent> = navigationChannel.receiveAsFlow()

    init {
        viewModelLaunch {
            stateFlow.update {
                // The false argument is passed straight through, and getOrNull leaves legalUrls
                // null when no value comes back.
                it.copy(legalUrls = getLegalUrlsMobileUseCase.execute(false).getOrNull())
            }
        }
    }

    fun onAction(action: LinkAction) {
        when (action) {
            is LinkAction.OpenLink -> {
                viewModelLaunch {
                    // Every link opens in-app, with its title shown and no navigation away from the
                    // front site.
                    val webViewData = InternalWebViewData(
                        url = action.url,
                        titleRemoteKey = action.title,
                        isExternalNavigationAllowed = false,
                        showTitleBelowNavigationTopBar = true,
                    )
                    navigationChannel.send(NavigationEvent.OpenWebView(webViewData))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun state(): StateFlow<LegalState> = stateFlow.asStateFlow()

    sealed interface NavigationEvent {
        data class OpenWebView(val data: InternalWebViewData) : NavigationEvent
    }
}
