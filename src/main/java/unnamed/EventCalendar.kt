/*
 * One event calendar the main menu lists: its key, the path of its page on the front site, the
 * text key of its label and an optional icon URL. The constants' content URLs carry them.
 */
package unnamed

data class EventCalendar(
    val key: String,
    val path: String,
    val labelKey: String,
    val icon: String? = null,
)
