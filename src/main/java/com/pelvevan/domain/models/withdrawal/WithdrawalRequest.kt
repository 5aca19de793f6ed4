/*
 * A withdrawal the player asked for and the cashier has not paid yet: its id, the bank and account
 * it goes to, the amount as the cashier writes it and when it was asked for (epoch milliseconds).
 * Parcelled by hand like WithdrawalPaymentMethod.
 */
package com.pelvevan.domain.models.withdrawal

import android.os.Parcel
import android.os.Parcelable

data class WithdrawalRequest(
    val id: Long,
    val bank: String,
    val bankAccount: String,
    val amount: String,
    val date: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(bank)
        parcel.writeString(bankAccount)
        parcel.writeString(amount)
        parcel.writeLong(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalRequest> = object : Parcelable.Creator<WithdrawalRequest> {
            override fun createFromParcel(parcel: Parcel) =
                WithdrawalRequest(parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readLong())

            override fun newArray(size: Int): Array<WithdrawalRequest?> = arrayOfNulls(size)
        }
    }
}
