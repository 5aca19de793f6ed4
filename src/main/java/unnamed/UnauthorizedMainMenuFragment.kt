/*
 * Shows the signed-out main menu as a Compose screen backed by a view model, and turns the
 * navigation values the view model emits into routes or dialogs. Navigation is observed from
 * onViewCreated, while URL events raised by the screen itself arrive through an inner collector
 * passed as onEvent. The live-chat holder and helper are injected lazily and are read only when
 * live chat is requested.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.UnauthorizedMainMenuMainViewModel.Navigation

class UnauthorizedMainMenuFragment : Fragment() {

    val viewModel by viewModel<UnauthorizedMainMenuMainViewModel>()
    private val liveChatConfig: LiveChatHolder by inject()
    private val intercomHelper: IntercomHelper by inject()

    /**
     * Each navigation value maps to one destination; routes go through the fragment's navigator,
     * and Vip and Legal use the RIGHT transition.
     */
    private fun handleNavigation(navigation: UnauthorizedMainMenuMainViewModel.Navigation) {
        when (navigation) {
            Navigation.Tournaments -> {
                requireNavigator().navigate(TournamentsDestination)
            }
            Navigation.Promotions -> {
                requireNavigator().navigate(WebPageDestination())
            }
            Navigation.LiveChat -> {
                // Live chat prefers the configured chat URL. With an empty URL it falls back to
                // the helper when the view model reports hasIntercom, and otherwise calls
                // featureNotImplemented.
                if (liveChatConfig.liveChat.url.isNotEmpty()) {
                    requireNavigator().navigate(
                        LiveChatRoute(chatData = liveChatConfig.liveChat),
                        TransitionType.RIGHT,
                    )
                } else if (viewModel.hasIntercom) {
                    intercomHelper.openMessengerOrShowError(activity)
                } else {
                    featureNotImplemented(requireActivity())
                }
            }
            Navigation.SignIn -> {
                // The nav host is closed before the sheet is shown. The login and account sheets
                // share the tag "AuthBottomSheet" and differ only in the factory's second
                // argument, 0 or 1.
                closeNavHost()
                requireActivity().supportFragmentManager.showIfNotExists(
                    fragmentTag = "AuthBottomSheet",
                    show = AuthSheetFactory(this, 0),
                )
            }
            Navigation.Register -> {
                closeNavHost()
                requireActivity().supportFragmentManager.showIfNotExists(
                    fragmentTag = "AuthBottomSheet",
                    show = AuthSheetFactory(this, 1),
                )
            }
            Navigation.Vip -> requireNavigator().navigate(VipDestination, TransitionType.RIGHT)
            Navigation.Legal -> requireNavigator().navigate(LegalDestination, TransitionType.RIGHT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UnauthorizedMainMenuScreen(
                    viewModel = viewModel,
                    onEvent = UrlNavigationCollector(),
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation starts only after the view exists, with handleNavigation as the callback for
        // each emitted value.
        observe(viewModel.navigation(), ::handleNavigation)
    }

    private inner class UrlNavigationCollector : suspend (EventCalendarEvent) -> Unit {

        override suspend fun invoke(calendarEvent: EventCalendarEvent) {
            // Only OpenUrlEvent is acted on, opening its URL in a web route.
            when (calendarEvent) {
                is EventCalendarEvent.OpenUrlEvent -> {
                    requireNavigator().navigate(WebPageDestination(url = calendarEvent.url))
                }
            }
        }
    }
}
