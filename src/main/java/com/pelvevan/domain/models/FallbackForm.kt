/*
 * Carries a bank name, an account name and a branch code as a serializable, parcelable value. Its
 * parcel code writes and reads the three strings positionally, so both sides must stay in step.
 */
package com.pelvevan.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FallbackForm(
    val bankName: String,
    val accountName: String,
    val branchCode: String,
) : Parcelable {

    /**
     * The write order here sets the read order that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(accountName)
        parcel.writeString(branchCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FallbackForm> = object : Parcelable.Creator<FallbackForm> {
            override fun createFromParcel(parcel: Parcel): FallbackForm {
                // A missing or null string makes the !! throw, not give an empty value.
                return FallbackForm(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<FallbackForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
