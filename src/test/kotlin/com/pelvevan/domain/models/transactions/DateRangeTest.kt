/*
 * Fixes the default time zone at GMT+2 around each test and restores it afterwards, so
 * DateRange.Custom's local-day bounds give the same values on any machine. It also checks that a
 * Custom range with one null end comes back equal from a Parcel.
 */
package com.pelvevan.domain.models.transactions

import android.os.Parcel
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateRangeTest {
    private val saved = TimeZone.getDefault()

    @Before fun deviceAtUtcPlusTwo() = TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))

    @After fun restore() = TimeZone.setDefault(saved)

    @Test
    fun customRangeCoversWholeLocalDays() {
        // At GMT+2, 22:30 UTC on 9 March is 00:30 on 10 March, and 23:00 UTC on 12 March is 01:00
        // on 13 March, so the range is expected to cover all of 10 to 13 March.
        val range = DateRange.Custom(
            from = ZonedDateTime.of(2026, 3, 9, 22, 30, 0, 0, ZoneId.of("UTC")),
            to = ZonedDateTime.of(2026, 3, 12, 23, 0, 0, 0, ZoneId.of("UTC")),
        )
        val local = ZoneId.systemDefault()
        assertEquals(ZonedDateTime.of(2026, 3, 10, 0, 0, 0, 0, local), range.fromDateTime)
        // The end is the last nanosecond of 13 March in local time, 23:59:59.999999999.
        assertEquals(ZonedDateTime.of(2026, 3, 13, 23, 59, 59, 999_999_999, local), range.toDateTime)
        // A null from gives a null fromDateTime, not a default day.
        assertNull(DateRange.Custom(from = null).fromDateTime)
    }

    @Test
    fun customRangeSurvivesParcel() {
        val range = DateRange.Custom(ZonedDateTime.of(2026, 1, 2, 3, 4, 5, 0, ZoneId.of("UTC")), null)
        val parcel = Parcel.obtain()
        range.writeToParcel(parcel, 0)
        // The position is reset to 0 so that reading starts where the writing began.
        parcel.setDataPosition(0)
        // The range has a null to, so the round trip must keep a missing end as well as a set one.
        assertEquals(range, DateRange.Custom.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
