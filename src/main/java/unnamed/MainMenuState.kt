/*
 * Immutable main-menu state. Currency position, menu structure and balance state must be given;
 * the rest default to empty. The balance is null until the first one arrives; error is the one a
 * signed-out menu shows in its popover.
 */
package unnamed

data class MainMenuState(
    val vip: Vip? = null,
    val login: String? = null,
    val currencyPosition: CurrencyPosition,
    val menuStructure: MainMenuStructure?,
    val balanceState: BalanceState?,
    // Calendar control
    val eventCalendars: List<EventCalendar> = emptyList(),
    val eventCalendarsFromCache: Boolean = false,
    val error: StateError? = null,
)
