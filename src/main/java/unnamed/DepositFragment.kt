/*
 * The deposit page of the main menu: a Compose view showing DepositScreen for DepositViewModel's
 * state. The view model's navigation opens the amount screen of the chosen payment method, the
 * crypto deposit of the chosen coin and network, or goes back; resume and pause are passed on so
 * the view model reloads after a pause (for example after a deposit elsewhere).
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DepositFragment : Fragment() {

    val viewModel: DepositViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TG_Theme {
                    val state by viewModel.state().collectAsState()
                    DepositScreen(state = state, onEvent = viewModel::onAction)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.observe(viewModel.navigation(), ::handleNavigation)
    }

    private fun handleNavigation(event: DepositViewModel.NavigationEvent) {
        when (event) {
            DepositViewModel.NavigationEvent.Back -> navigateBackOrClose()
            is DepositViewModel.NavigationEvent.DepositEnterAmount -> requireNavigator().navigate(PaymentMethodScreen(event.paymentMethod))
            is DepositViewModel.NavigationEvent.CryptoDeposit -> requireNavigator().navigate(
                CryptoDepositScreen(event.paymentMethod, event.preselectedCryptoCoin, event.preselectedCryptoNetworkAssetId),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        viewModel.onPause()
        super.onPause()
    }
}
