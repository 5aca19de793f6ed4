/*
 * Where a withdrawal can go: one of the player's saved bank accounts (with its number) or a bank
 * the cashier pays out to, with the smallest and largest amount it takes. Parcelled by hand, field
 * by field, like the other payment models.
 */
package com.pelvevan.domain.models.withdrawal

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class WithdrawalPaymentMethod(
    val id: Long,
    val name: String,
    val iconUrl: String?,
    val minWithdrawAmount: BigDecimal,
    val maxWithdrawAmount: BigDecimal,
    val accountNumber: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
        parcel.writeSerializable(minWithdrawAmount)
        parcel.writeSerializable(maxWithdrawAmount)
        parcel.writeString(accountNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalPaymentMethod> = object : Parcelable.Creator<WithdrawalPaymentMethod> {
            override fun createFromParcel(parcel: Parcel) = WithdrawalPaymentMethod(
                parcel.readLong(), parcel.readString()!!, parcel.readString(),
                parcel.readSerializable() as BigDecimal, parcel.readSerializable() as BigDecimal, parcel.readString(),
            )

            override fun newArray(size: Int): Array<WithdrawalPaymentMethod?> = arrayOfNulls(size)
        }
    }
}
