/*
 * Looks up an event calendar by key in the view model's current UI state and, when one matches,
 * emits an event to open its URL.
 */
package unnamed

class OpenEventCalendarCoroutine(
    val viewModel: MainMenuMainViewModel,
    val calendarKey: String
) {
    suspend operator fun invoke() {
        val calendar = viewModel
            .uiStateFlow
            .value
            .eventCalendars
            .firstOrNull { item -> item.key == calendarKey }

        // An unknown key emits nothing.
        if (calendar != null) {
            val url = AppConfig.frontUrl.trimEnd('/') + calendar.path

            viewModel.eventCalendarEventsFlow.emit(
                EventCalendarEvent.OpenUrlEvent(url = url)
            )
        }
    }
}
