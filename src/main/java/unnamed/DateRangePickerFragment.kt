/*
 * Hosts a Compose date range picker that starts from the range passed in the fragment arguments,
 * and forwards every picker event to the view model. The view model reports a confirmed range
 * through its navigation stream. The fragment then publishes that range as a fragment result and
 * navigates back.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.transactions.DateRange
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.DateRangePickerViewModel.Navigation
import java.time.ZonedDateTime

class DateRangePickerFragment :
    BaseFragment<DateRangePickerViewModel, FragmentCommonDateRangePickerBinding>(
        FragmentCommonDateRangePickerBinding::inflate
    ),
    DateRangePickerListener {

    /**
     * The view model is built with the same argument range that the screen starts from, so both
     * begin in agreement.
     */
    override val viewModel: DateRangePickerViewModel by viewModel { parametersOf(range) }

    private val mainService: UiConfig by inject()

    /**
     * ARG_RANGE must be present in the arguments; if it is missing, the first access throws a
     * NullPointerException.
     */
    private val range: DateRangePickerData by lazy { getParcelable(ARG_RANGE)!! }

    override fun initObservers() {
        super.initObservers()
        observe(viewModel.navigation, ::onNavigation)
    }

    override fun initView() {
        super.initView()

        binding.commonDateRangePickerView.apply {
            setContent {
                DateRangePickerScreen(
                    dateRangePickerState = rememberDateRangePickerState(
                        initialRange = range,
                        framework = mainService.getFramework(),
                    ),
                    listener = this@DateRangePickerFragment,
                )
            }
        }
    }

    override fun onFromDatePickerOkClick(date: ZonedDateTime) {
        viewModel.onFromDate(date)
    }

    override fun onToDatePickerOkClick(date: ZonedDateTime) {
        viewModel.onToDate(date)
    }

    override fun onRangeSelected(range: DateRange) {
        viewModel.onSelect(range)
    }

    override fun onConfirmClick() {
        viewModel.onConfirm()
    }

    private fun onNavigation(navigation: Navigation) {
        when (navigation) {
            is Navigation.Confirm -> {
                // Callers listen for RESULT_RANGE and read the chosen range from the bundle under
                // KEY_RANGE. The result is set before back() pops this screen.
                setFragmentResult(
                    RESULT_RANGE,
                    bundleOf(
                        KEY_RANGE to navigation.range,
                    ),
                )
                requireNavigator().back()
            }
        }
    }

    companion object {
        /**
         * ARG_RANGE and RESULT_RANGE share a string value, but one keys the arguments bundle and
         * the other the result channel, so they never meet.
         */
        const val ARG_RANGE = "range"

        const val KEY_RANGE = "rangeKey"
        const val RESULT_RANGE = "range"
    }
}
