/*
 * Builds lazy-list content for a calendar. When invoked on a LazyListScope, it adds one item per
 * month in the range, and each item renders month content with the same shared configuration,
 * colors, selection rules and callbacks.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

class CalendarMonthsLambda(
        private val monthsRange: IntRange,
        private val config: CalendarConfig,
        private val colors: CalendarColors,
        private val onDaySelected: (DateRange) -> Unit,
        private val dayConfig: DayConfig,
        private val initialMonth: Long?,
        private val dateRange: DateRange,
        private val selectionRules: DaySelectionRules,
        private val animation: Animation?
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope : LazyListScope) {
        scope.items(
                numberOfMonthsInRange(monthsRange),
                itemContent = {
                    MonthContent(config, colors, onDaySelected, dayConfig, initialMonth, dateRange, selectionRules, animation)
                }
        )
    }
}
