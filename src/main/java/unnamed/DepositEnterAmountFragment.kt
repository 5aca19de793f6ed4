/*
 * Shows a Compose deposit-amount screen and carries out the navigation events its view model
 * emits. The screen's arguments are read once from the fragment's bundle and go to two places: the
 * Koin view-model factory and the composable. After the view is created, the fragment subscribes
 * to the view model's navigation stream. Opening the deposit web view and an in-progress success
 * both lead to a status check. Back leaves or closes the screen, and WebView only dismisses a
 * popover. The deposit web view is the main menu's bank deposit destination (BankDepositScreen).
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DepositEnterAmountFragment : Fragment() {

    companion object {
        const val ARG_PAYMENT_METHOD = "paymentMethod"

        fun newInstance(paymentMethod: DepositPaymentMethod): Fragment =
            DepositEnterAmountFragment().apply { arguments = DepositEnterAmountFragmentArgs(paymentMethod).toBundle() }
    }

    /**
     * This is lazy so the bundle is read on first use rather than at construction.
     * requireArguments throws if the fragment was created without an arguments bundle.
     */
    private val args: DepositEnterAmountFragmentArgs by lazy {
        DepositEnterAmountFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: DepositEnterAmountViewModel by viewModel { parametersOf(args.args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // This disposes the composition when the view's lifecycle owner is destroyed, so it
            // does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EnterAmountForDeposit(
                    args = args.args,
                    viewModel = viewModel,
                    onAction = viewModel::onAction,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.navigation(), ::handleNavigation)
    }

    private fun handleNavigation(navigation: DepositEnterAmountViewModel.NavigationEvent) {
        when (navigation) {
            is DepositEnterAmountViewModel.NavigationEvent.DepositWebView -> {
                requireNavigator().navigate(
                    BankDepositScreen(
                        navigation.depositSource.encode(),
                        navigation.depositRequestId.value,
                        navigation.bankId.value.toString(),
                    )
                )
                viewModel.checkStatus()
            }
            is DepositEnterAmountViewModel.NavigationEvent.DepositInProgressSuccess -> {
                viewModel.checkStatus()
            }
            DepositEnterAmountViewModel.NavigationEvent.Back -> {
                navigateBackOrClose()
            }
            is DepositEnterAmountViewModel.NavigationEvent.WebView -> {
                viewModel.dismissPopover()
            }
        }
    }
}
