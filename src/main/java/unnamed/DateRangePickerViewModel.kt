/*
 * Holds the state of a date range picker: the chosen range, optional custom start and end dates,
 * and whether confirming is allowed. Every selection or date callback updates its LiveData field
 * and then recomputes the confirm flag. onConfirm sends a navigation event with the final range,
 * rebuilt from the custom dates when a custom range is chosen.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.transactions.DateRange
import java.time.ZonedDateTime

class DateRangePickerViewModel(data: DateRangePickerData) : BaseViewModel() {

    private val currentRangeMutable = MutableLiveData(data.range)
    val currentRange: LiveData<DateRange> = currentRangeMutable.asLiveData()

    private val enableConfirmMutable = MutableLiveData<Boolean>()
    val enableConfirm = enableConfirmMutable.asLiveData()

    private val customFromMutable = MutableLiveData<ZonedDateTime?>()
    val customFrom = customFromMutable.asLiveData()

    private val customToMutable = MutableLiveData<ZonedDateTime?>()
    val customTo = customToMutable.asLiveData()

    private val customRangeSelectedMutable = MutableLiveData<Boolean>()

    private val navigationMutable = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = navigationMutable.asLiveData()

    /**
     * A custom starting range fills in its non-null ends, so the picker opens showing them.
     */
    init {
        val range = data.range
        if (range is DateRange.Custom) {
            range.from?.let { customFromMutable.value = it }
            range.to?.let { customToMutable.value = it }
        }
        updateEnableConfirm()
    }

    fun updateEnableConfirm() {
        val currentRange = currentRangeMutable.value ?: return
        // Non-custom ranges can always be confirmed, while a custom range needs both ends. For
        // example, a from date with no to date gives false.
        val enabled = currentRange !is DateRange.Custom ||
                customFromMutable.value != null && customTo.value != null
        enableConfirmMutable.postValue(enabled)
    }

    fun onConfirm() {
        var range = currentRangeMutable.requireValue()
        if (range is DateRange.Custom) {
            // Custom dates are edited in their own fields, so the range sent out is rebuilt from
            // them, and either end may still be null.
            range = DateRange.Custom(customFromMutable.value, customToMutable.value)
        }
        navigationMutable.postValue(Navigation.Confirm(range))
    }

    fun onFromDate(date: ZonedDateTime) {
        customFromMutable.value = date
        val to = customToMutable.value
        // Keeps from no later than to: picking a from after the current to clears to instead of
        // moving it.
        if (to != null && to.isBefore(date)) {
            customToMutable.value = null
        }
        updateEnableConfirm()
    }

    fun onSelect(range: DateRange) {
        currentRangeMutable.value = range
        customRangeSelectedMutable.value = range is DateRange.Custom
        updateEnableConfirm()
    }

    fun onToDate(date: ZonedDateTime) {
        customToMutable.value = date
        val from = customFromMutable.value
        if (from != null && from.isAfter(date)) {
            customFromMutable.value = null
        }
        updateEnableConfirm()
    }

    sealed class Navigation {
        data class Confirm(val range: DateRange) : Navigation()
    }
}
