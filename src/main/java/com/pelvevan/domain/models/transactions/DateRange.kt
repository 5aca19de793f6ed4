/*
 * Models the period a transaction list is filtered by: either a custom pair of optional instants
 * or one of four presets. Any of them can be turned into concrete local start and end times
 * through fromDateTime and toDateTime. Each subtype has its own Parcel format so a range can be
 * passed between Android components, while kotlinx.serialization handles other encoding, using
 * ZonedDateTimeSerializer for the custom instants. Presets are resolved against the clock on every
 * read, so two reads of the same object can return different bounds.
 */
package com.pelvevan.domain.models.transactions

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import unnamed.ZonedDateTimeSerializer
import unnamed.atEndOfDay

@Serializable
sealed class DateRange : Parcelable {

    /**
     * User-chosen bounds. Either side may be null, which makes the matching derived bound null.
     * The zones stored here are not kept in the derived bounds.
     */
    @Serializable
    data class Custom(
        @Serializable(with = ZonedDateTimeSerializer::class) val from: ZonedDateTime? = null,
        @Serializable(with = ZonedDateTimeSerializer::class) val to: ZonedDateTime? = null
    ): DateRange(), Parcelable {

        override fun describeContents(): Int { return 0 }
        /**
         * Writes from before to, and createFromParcel must read them in that same order, because
         * the parcel holds no field names.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(from)
            parcel.writeSerializable(to)
        }

        override fun toString(): String {
            return "Custom(from=$from, to=$to)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = object : Parcelable.Creator<Custom> {
                override fun createFromParcel(parcel: Parcel): Custom {
                    return Custom(
                        parcel.readSerializable() as ZonedDateTime?,
                        parcel.readSerializable() as ZonedDateTime?)
                }

                override fun newArray(size: Int): Array<Custom?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Singleton ranges only write a marker int; reading it back yields the same instance.
    @Serializable
    object ShowAll: DateRange() {
        override fun describeContents(): Int { return 0 }
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowAll> = object : Parcelable.Creator<ShowAll> {
            override fun createFromParcel(parcel: Parcel): ShowAll {
                // The value is discarded, but reading it moves the parcel past the int written by
                // writeToParcel so any following data lines up.
                parcel.readInt()
                return ShowAll
            }

            override fun newArray(size: Int): Array<ShowAll?> {
                return arrayOfNulls(size)
            }
        }
    }
    @Serializable
    object SevenDays: DateRange(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SevenDays> = object : Parcelable.Creator<SevenDays> {
            override fun createFromParcel(parcel: Parcel): SevenDays {
                parcel.readInt()
                return SevenDays
            }

            override fun newArray(size: Int): Array<SevenDays?> {
                return arrayOfNulls(size)
            }
        }
    }
    @Serializable
    object FourteenDays : DateRange(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FourteenDays> = object : Parcelable.Creator<FourteenDays> {
            override fun createFromParcel(parcel: Parcel): FourteenDays {
                parcel.readInt()
                return FourteenDays
            }

            override fun newArray(size: Int): Array<FourteenDays?> {
                return arrayOfNulls(size)
            }
        }
    }
    @Serializable
    object ThirtyDays : DateRange(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ThirtyDays> = object : Parcelable.Creator<ThirtyDays> {
            override fun createFromParcel(parcel: Parcel): ThirtyDays {
                parcel.readInt()
                return ThirtyDays
            }

            override fun newArray(size: Int): Array<ThirtyDays?> {
                return arrayOfNulls(size)
            }
        }
    }

    val fromDateTime//custom ranges start at 00:00 of the start date
        get() = when (this) {
            is Custom -> {
                // Converts to the device zone before taking the date, so the day is the local one.
                // For example, 22:30 UTC on a device at UTC+2 is 00:30 local on the next day,
                // which gives a start of 00:00 on that next day. A null from gives null.
                from
                    ?.withZoneSameInstant(ZoneId.systemDefault())
                    ?.toLocalDate()
                    ?.atStartOfDay(ZoneId.systemDefault())
            }
            // Local midnight on the epoch date gives ShowAll a concrete lower bound rather than
            // null.
            ShowAll -> LocalDate.of(1970, 1, 1).atStartOfDay(ZoneId.systemDefault())
            // Presets count back whole days from the current instant and keep its time of day. At
            // 15:00, SevenDays starts at 15:00 seven days earlier, not at midnight.
            SevenDays -> ZonedDateTime.now().minusDays(7)
            FourteenDays -> ZonedDateTime.now().minusDays(14)
            ThirtyDays -> ZonedDateTime.now().minusDays(30)
        }

    /**
     * Every preset, ShowAll included, ends one day after the current instant, so only Custom can
     * yield null here.
     */
    val toDateTime//custom ranges end at the end of the end date
        get() = when (this) {
            is Custom -> {
                // Uses the same local-date conversion as fromDateTime, so the end falls on the
                // device's calendar day. A null to gives null.
                to
                ?.withZoneSameInstant(ZoneId.systemDefault())
                ?.toLocalDate()
                ?.atEndOfDay(ZoneId.systemDefault())
            }
            else -> ZonedDateTime.now().plusDays(1)
        }
}
