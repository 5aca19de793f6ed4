/*
 * The main menu's balance overview page: a Compose view showing BalanceOverviewScreen for the
 * view model's PriceInfo. Errors of the view model go to the hosting activity's common error
 * dialog.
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

class BalanceOverviewFragment : Fragment() {

    internal val viewModel: BalanceOverviewViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TG_Theme {
                    val priceInfo by viewModel.priceInfo().collectAsState()
                    BalanceOverviewScreen(priceInfo = priceInfo, onAction = viewModel::onAction)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewLifecycleOwner, viewModel.showErrorDialog) {
            (activity as? BaseBindingActivity<*, *>)?.showCommonErrorDialog(it)
        }
    }
}
