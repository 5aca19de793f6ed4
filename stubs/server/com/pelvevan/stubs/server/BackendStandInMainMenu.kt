/*
 * Stand-in (test class path only) for what the main menu reads from the constants: the mobile
 * content URLs (content_urls_mobile), the menu's event calendars, as the test sets them.
 */
package com.pelvevan.stubs.server

/** An event calendar the constants list: its key, the path of its page and its label's text key. */
data class EventCalendar(val key: String, val path: String, val labelKey: String)

fun BackendStandIn.setEventCalendars(calendars: List<EventCalendar>) {
    constantsSections["content_urls_mobile"] = calendars.map { mapOf("key" to it.key, "path" to it.path, "label_key" to it.labelKey) }
}
