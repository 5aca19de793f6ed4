/*
 * The id of the bank behind a deposit payment method, as a value class over the numeric id. It
 * goes through kotlinx.serialization as the bare number and through a Parcel as one long, written
 * and read by hand like DepositPaymentMethod's own fields. mocked() returns a sample id.
 */
package com.pelvevan.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class BankId(val value: Long) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankId> = object : Parcelable.Creator<BankId> {
            override fun createFromParcel(parcel: Parcel): BankId = BankId(parcel.readLong())

            override fun newArray(size: Int): Array<BankId?> = arrayOfNulls(size)
        }

        fun mocked(): BankId = BankId(1)
    }
}
