/*
 * The main menu's transaction history page: TransactionHistoryScreen over TransactionHistoryViewModel.
 * Tapping the range label opens the date range picker in the same host, and the range the picker
 * confirms (its fragment result) reloads the history.
 */
package unnamed

import androidx.core.os.BundleCompat
import com.pelvevan.domain.models.transactions.DateRange
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionHistoryFragment :
    BaseFragment<TransactionHistoryViewModel, TransactionHistoryFragmentBinding>(TransactionHistoryFragmentBinding::inflate) {

    override val viewModel: TransactionHistoryViewModel by viewModel()

    override fun initView() {
        super.initView()
        binding.transactionHistoryComposeView.setContent { AppTheme { TransactionHistoryScreen(viewModel) } }
        parentFragmentManager.setFragmentResultListener(DateRangePickerFragment.RESULT_RANGE, viewLifecycleOwner) { _, result ->
            BundleCompat.getParcelable(result, DateRangePickerFragment.KEY_RANGE, DateRange::class.java)
                ?.let(viewModel::onDateRangeSelected)
        }
    }

    override fun initObservers() {
        super.initObservers()
        observe(viewLifecycleOwner, viewModel.navigationEvent) { event ->
            when (event) {
                is TransactionHistoryViewModel.Event.OpenDateRangePicker ->
                    requireNavigator().navigate(DateRangePickerDestination(event.data), TransitionType.BOTTOM)
            }
        }
    }
}
