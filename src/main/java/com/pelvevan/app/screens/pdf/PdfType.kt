/*
 * Describes which PDF to show, in a form that can travel both through kotlinx serialization and
 * through Android Parcels. The sealed class has a fixed singleton case and a URL case. Each case
 * has a hand-written Parcelable.Creator that must read back exactly what its writeToParcel wrote.
 */
package com.pelvevan.app.screens.pdf

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class PdfType(): Parcelable {

    @Serializable
    object RemoteGamblingContract : PdfType(), Parcelable {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteGamblingContract> {
            override fun createFromParcel(parcel: Parcel): RemoteGamblingContract {
                // Reads and discards the marker int written by writeToParcel so the parcel
                // position stays aligned, then returns the singleton.
                parcel.readInt()
                return RemoteGamblingContract
            }

            override fun newArray(size: Int): Array<RemoteGamblingContract?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    @Serializable
    data class Simple(
        val url: String
    ): PdfType(), Parcelable {

        companion object {
            @JvmField
            val CREATOR = SimpleCreator()
        }

        class SimpleCreator(

        ): Parcelable.Creator<Simple> {

            override fun createFromParcel(parcel: Parcel): Simple {
                // Reads the single string written by writeToParcel. The non-null assertion holds
                // because writeToParcel always writes the non-null url.
                return Simple(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Simple?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
