/*
 * Describes one form field, with its name, its value and whether it can be edited, so it can be
 * serialized or sent through an Android parcel.
 */
package com.pelvevan.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PrimaryFormItem(
    val isEditable: Boolean,
    val fieldName: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the Boolean as an int, writing 1 for true and 0 for false, before the two
        // strings.
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeString(fieldName)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryFormItem> = object : Parcelable.Creator<PrimaryFormItem> {
            override fun createFromParcel(parcel: Parcel): PrimaryFormItem {
                // Any non-zero int reads back as true, and the strings then follow in write order.
                return PrimaryFormItem(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PrimaryFormItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
