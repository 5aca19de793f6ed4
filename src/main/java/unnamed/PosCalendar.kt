/*
 * Wraps a list of opening-hours entries in a value type with data-class equality and copying.
 */
package unnamed

public data class PosCalendar(val openingHours: List<OpeningHoursEntry>)
