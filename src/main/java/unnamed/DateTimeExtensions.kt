/*
 * Date helpers for the transaction filters: the last instant of a local day in a given zone; and
 * a zoned time as epoch milliseconds, the form Android's date picker takes its limits in.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

fun LocalDate.atEndOfDay(zone: ZoneId): ZonedDateTime = atTime(LocalTime.MAX).atZone(zone)

fun ZonedDateTime.toMillis(): Long = toInstant().toEpochMilli()
