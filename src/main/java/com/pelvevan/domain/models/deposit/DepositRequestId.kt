/*
 * The id the cashier gives a started deposit, as a value class over its text. It travels in a
 * fragment's arguments as a Parcel holding that text, written and read by hand like BankId.
 */
package com.pelvevan.domain.models.deposit

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class DepositRequestId(val value: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositRequestId> = object : Parcelable.Creator<DepositRequestId> {
            override fun createFromParcel(parcel: Parcel): DepositRequestId = DepositRequestId(parcel.readString()!!)

            override fun newArray(size: Int): Array<DepositRequestId?> = arrayOfNulls(size)
        }
    }
}
