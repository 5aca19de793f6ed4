/*
 * One-off events of the main menus' event calendars: a calendar asked its page to be opened.
 */
package unnamed

sealed interface EventCalendarEvent {
    data class OpenUrlEvent(val url: String) : EventCalendarEvent
}
