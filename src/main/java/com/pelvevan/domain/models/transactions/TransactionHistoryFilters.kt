/*
 * Holds which transaction type ids are switched on, as a map from id to flag. It writes the map to
 * a Parcel as a count followed by id and flag pairs, all as ints, and the CREATOR reads them back
 * in the same order.
 */
package com.pelvevan.domain.models.transactions

import android.os.Parcel
import android.os.Parcelable

data class TransactionHistoryFilters(
    val transactionTypeIds: Map<Int, Boolean> = emptyMap(),
) : Parcelable {

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(transactionTypeIds.size)
        transactionTypeIds.forEach {
            parcel.writeInt(it.key)
            parcel.writeInt(if (it.value) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransactionHistoryFilters> {
        /**
         * A LinkedHashMap sized to the count keeps the parcel's entry order. Any nonzero flag
         * reads as true, and a count of 0 gives an empty map.
         */
        override fun createFromParcel(parcel: Parcel) = TransactionHistoryFilters(
            parcel.readInt().let {
                LinkedHashMap<Int, Boolean>(it).apply {
                    for (ix in 0 until it) this[parcel.readInt()] = parcel.readInt() != 0
                }
            }
        )

        override fun newArray(size: Int): Array<TransactionHistoryFilters?> {
            return arrayOfNulls(size)
        }
    }
}
