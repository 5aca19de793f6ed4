/*
 * Keeps a date picker's selected date and display mode in Compose state, turning every selected
 * time into a canonical calendar date that must fall inside yearRange. Changing the display mode
 * first moves the displayed month to the selected date's month.
 */
package unnamed

import java.util.Locale

class MutableDatePickerState(
    initialSelectedDateMillis: Long?,
    initialDisplayedMonthMillis: Long?,
    yearRange: IntRange,
    initialDisplayMode: DisplayMode,
    selectableDates: SelectableDates,
    locale: Locale,
) : BaseDatePickerState(initialDisplayedMonthMillis, yearRange, selectableDates, locale), DatePickerState {

    /**
     * An initial selection outside yearRange starts as null instead of failing; for example, a
     * date in 2150 with the range 1900..2100 gives null.
     */
    @JvmField
    val selectedDateState: MutableState<CalendarDate?> = mutableStateOf(
        if (initialSelectedDateMillis != null) {
            val canonicalDate = calendarModel.getCanonicalDate(initialSelectedDateMillis)
            if (yearRange.contains(canonicalDate.year)) canonicalDate else null
        } else {
            null
        },
    )

    @JvmField
    val displayModeState: MutableState<DisplayMode> = mutableStateOf(initialDisplayMode)

    override var displayMode: DisplayMode
        get() = displayModeState.value
        set(displayMode) {
            // The current selection is read before the mode switches, so the new mode opens on the
            // selected month.
            val selectedDateMillis = selectedDateMillis
            if (selectedDateMillis != null) {
                displayedMonthMillis = calendarModel.getMonth(selectedDateMillis).startUtcTimeMillis
            }
            displayModeState.value = displayMode
        }

    override var selectedDateMillis: Long?
        get() = selectedDateState.value?.utcTimeMillis
        set(dateMillis) {
            // Out-of-range dates clear the selection, the same rule the constructor applies.
            if (dateMillis != null) {
                val canonicalDate = calendarModel.getCanonicalDate(dateMillis)
                selectedDateState.value = if (yearRange.contains(canonicalDate.year)) canonicalDate else null
            } else {
                selectedDateState.value = null
            }
        }

    companion object {
        /**
         * selectableDates and locale come from the caller at restore time, not from the saved
         * list.
         */
        fun Saver(selectableDates: SelectableDates, locale: Locale): Saver<MutableDatePickerState, Any> =
            listSaver(ListSaveLambda(12), DatePickerStateRestoreLambda(selectableDates, locale, 0))
    }
}
