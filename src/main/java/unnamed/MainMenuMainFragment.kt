/*
 * Shows the main menu as Compose content inside a fragment and turns the menu's navigation events
 * into screen changes. The fragment-scoped view model emits Navigation values. They are observed
 * once the view exists, and handleNavigation maps each one to a navigator destination, mostly with
 * a right-hand transition. Bet history goes through the activity-scoped lobby view model when the
 * config allows it. Logout first looks up the fragment parents for the enclosing bottom sheet. URL
 * events raised by the Compose content open a web page.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pelvevan.app.screens.lobby.LobbyViewModel
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MainMenuMainViewModel.NavigationEvent.*

class MainMenuMainFragment : Fragment() {

    private val navigationViewModel: MainMenuMainViewModel by viewModel()
    // Scoped to the activity rather than this fragment, so showBetHistory reaches the same lobby
    // instance that the activity's other screens use.
    private val lobbyViewModel by activityViewModels<LobbyViewModel>()

    private val config by inject<UiConfig>()
    private val messenger by inject<IntercomHelper>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MainMenuMainContent(
                this@MainMenuMainFragment,
                onEvent = { event ->
                    when (event) {
                        is EventCalendarEvent.OpenUrlEvent -> requireNavigator()
                            .navigate(WebPageDestination(event.url))
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here rather than in onCreateView so handlers only run once a view
        // exists and requireNavigator can be called.
        observe(navigationViewModel.navigation(), ::handleNavigation)
    }

    // Because this is a when expression over the NavigationEvent values, every new case
    // needs a branch here.
    private fun handleNavigation(event: MainMenuMainViewModel.NavigationEvent) = when (event) {
        AccountBalance -> requireNavigator()
            .navigate(AccountBalanceDestination, TransitionType.RIGHT)
        AccountSettings -> requireNavigator()
            .navigate(AccountSettingsDestination, TransitionType.RIGHT)
        Deposit -> requireNavigator()
            .navigate(DepositDestination, TransitionType.RIGHT)
        MyBettingHistory -> {
            // The lobby shows the bet history and the menu's nav host is closed only when
            // passEventsToSportsBook is true; otherwise featureNotImplemented is called.
            if (config.passEventsToSportsBook) {
                lobbyViewModel.showBetHistory()
                closeNavHost()
            } else {
                featureNotImplemented(requireActivity())
            }
        }
        // Opens the web page destination without a URL argument and with the default transition.
        Promotions -> requireNavigator().navigate(WebPageDestination())
        Tournaments -> requireNavigator().navigate(TournamentsDestination)
        TransactionHistory -> requireNavigator()
            .navigate(TransactionHistoryDestination, TransitionType.RIGHT)
        Withdrawal -> requireNavigator()
            .navigate(WithdrawalDestination, TransitionType.RIGHT)
        Logout -> {
            // Climbs from the direct parent up the fragment chain until a MainMenuBottomSheet is
            // found or there is no parent left. If none is found, logoutCompleted is skipped but
            // logoutExecution still runs, always after the sheet has been told.
            var parent = parentFragment
            var bottomSheet: MainMenuBottomSheet? = parent as? MainMenuBottomSheet
            while (parent != null && bottomSheet == null) {
                parent = parent.parentFragment
                bottomSheet = parent as? MainMenuBottomSheet
            }
            bottomSheet?.logoutCompleted()
            navigationViewModel.logoutExecution()
        }
        LiveChat -> {
            messenger.openMessengerOrShowError(activity)
        }
        MyBonus -> {
            requireNavigator().navigate(MyBonusDestination)
        }

        CasinoBets -> {
            requireNavigator().navigate(CasinoBetsDestination)
        }

        Vip -> {
            requireNavigator().navigate(VipDestination, TransitionType.RIGHT)
        }

        Legal -> {
            requireNavigator().navigate(LegalDestination, TransitionType.RIGHT)
        }
    }
}
