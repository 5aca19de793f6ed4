/*
 * Holds withdrawal payment accounts, banks and an optional list of requests, and writes them into
 * an Android Parcel so they can pass through a Bundle or cross a process boundary. writeToParcel
 * writes each list as a count followed by its items. The nested creator reads the same fields back
 * in the same order, so any change to one method must be matched in the other. Only the requests
 * list may be null, so it is preceded by a flag that the reader checks before it reads a count.
 */
package com.pelvevan.domain.models.withdrawal

import android.os.Parcel
import android.os.Parcelable

data class WithdrawalsData(
    val accounts: List<WithdrawalPaymentMethod>,
    val banks: List<WithdrawalPaymentMethod>,
    val requests: List<WithdrawalRequest>?,
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accounts.size)
        accounts.forEach { account ->
            account.writeToParcel(dest, flags)
        }
        dest.writeInt(banks.size)
        banks.forEach { bank ->
            bank.writeToParcel(dest, flags)
        }

        // Null and empty lists are written differently. Null writes only the 0 flag, while an
        // empty list writes 1 and then a size of 0, so the reader restores each case exactly.
        if (requests == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(requests.size)
            requests.forEach { req ->
                req.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalsData> = WithdrawalsDataCreator()
    }

    class WithdrawalsDataCreator : Parcelable.Creator<WithdrawalsData> {
        override fun newArray(size: Int): Array<WithdrawalsData?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): WithdrawalsData {

            val accountsSize = parcel.readInt()
            // The list is sized from the count just read. Each item is decoded by its own creator,
            // which reads the parcel in the order the items were written.
            val accounts = ArrayList<WithdrawalPaymentMethod>(accountsSize)
            repeat(accountsSize) {
                accounts.add(WithdrawalPaymentMethod.CREATOR.createFromParcel(parcel))
            }

            val banksSize = parcel.readInt()
            val banks = ArrayList<WithdrawalPaymentMethod>(banksSize)
            repeat(banksSize) {
                banks.add(WithdrawalPaymentMethod.CREATOR.createFromParcel(parcel))
            }

            // A leading 0 marks a null requests list
            val requests = if (parcel.readInt() == 0) null else run {
                val requestsSize = parcel.readInt()
                val requestsList = ArrayList<WithdrawalRequest>(requestsSize)
                repeat(requestsSize) {
                    requestsList.add(WithdrawalRequest.CREATOR.createFromParcel(parcel))
                }
                requestsList
            }

            return WithdrawalsData(
                accounts = accounts,
                banks = banks,
                requests = requests,
            )
        }
    }
}
