/*
 * Holds a bank's code, name and three regex strings as an immutable value for
 * kotlinx.serialization and Android parcels. writeToParcel and CREATOR must keep the same field
 * order, because parcels store values by position, not by name.
 */
package com.pelvevan.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Bank(
    val code: String,
    val name: String,
    val validBankAccountRegex: String,
    val validBankBranchRegex: String,
    val invalidBankBranchRegex: String
) : Parcelable {

    /**
     * Writes all five strings in constructor order. A new field must go in at the same position
     * here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(validBankAccountRegex)
        parcel.writeString(validBankBranchRegex)
        parcel.writeString(invalidBankBranchRegex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bank> = object : Parcelable.Creator<Bank> {
            override fun createFromParcel(parcel: Parcel): Bank {
                // Reads back in write order. Each !! throws NullPointerException if a null string
                // comes back, because no field is nullable.
                return Bank(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Bank?> {
                return arrayOfNulls(size)
            }
        }
    }
}
