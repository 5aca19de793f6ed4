/*
 * Models a deposit payment method that works both with kotlinx.serialization, using a custom
 * serializer for the BigDecimal limits, and as an Android Parcelable. The Parcel path is written
 * by hand: writeToParcel writes the fields in a fixed order, and CREATOR reads them back in
 * exactly that order. Nested BankId and SubBank values use their own parcel code. The mocked()
 * builders return sample instances.
 */
package com.pelvevan.domain.models.deposit

import android.os.Parcel
import android.os.Parcelable
import com.pelvevan.domain.models.BankId
import kotlinx.serialization.Serializable
import unnamed.BigDecimalSerializer
import java.math.BigDecimal

@Serializable
data class DepositPaymentMethod(
    val id: Long,
    val bankId: BankId,
    val iconUrl: String?,
    val name: String,
    val code: String,
    @Serializable(with = BigDecimalSerializer::class) val minDeposit: BigDecimal?,
    @Serializable(with = BigDecimalSerializer::class) val maxDeposit: BigDecimal?,
    val transferTime: String?,
    val subBanks: List<SubBank>?,
    val isCrypto: Boolean,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DepositPaymentMethod> = object : Parcelable.Creator<DepositPaymentMethod> {

            // Reads must follow the write order field by field, because any change shifts every
            // later value. A null name or code in the parcel throws on the !! check.
            override fun createFromParcel(parcel: Parcel): DepositPaymentMethod = DepositPaymentMethod(
                id = parcel.readLong(),
                bankId = BankId.CREATOR.createFromParcel(parcel),
                iconUrl = parcel.readString(),
                name = parcel.readString()!!,
                code = parcel.readString()!!,
                minDeposit = parcel.readSerializable() as BigDecimal?,
                maxDeposit = parcel.readSerializable() as BigDecimal?,
                transferTime = parcel.readString(),
                subBanks = when (parcel.readInt()) {
                    0 -> null
                    else -> List(parcel.readInt()) { SubBank.CREATOR.createFromParcel(parcel) }
                },
                isCrypto = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<DepositPaymentMethod?> = arrayOfNulls(size)
        }

        fun mocked(): DepositPaymentMethod = DepositPaymentMethod(
            id = 500,
            bankId = BankId.mocked(),
            iconUrl = "iconUrl",
            name = "name",
            code = "code",
            minDeposit = BigDecimal.ONE,
            maxDeposit = BigDecimal.TEN,
            transferTime = "12 min",
            subBanks = listOf(
                SubBank.mocked(),
                SubBank.mocked().copy(id = 2),
                SubBank.mocked().copy(id = 3)
            ),
            isCrypto = false
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        bankId.writeToParcel(parcel, flags)
        parcel.writeString(iconUrl)
        parcel.writeString(name)
        parcel.writeString(code)
        // The limits go through Java serialization, which accepts null, and are read back with a
        // nullable cast.
        parcel.writeSerializable(minDeposit)
        parcel.writeSerializable(maxDeposit)
        parcel.writeString(transferTime)

        // Example: three sub-banks are written as 1, then 3, then three SubBank records.
        when (subBanks) {
            null -> parcel.writeInt(0)

            else -> {
                parcel.writeInt(1)
                parcel.writeInt(subBanks.size)
                subBanks.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isCrypto) 1 else 0)
    }

    @Serializable
    data class SubBank(
        val id: Long,
        val name: String?,
        val translationCode: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubBank> = object : Parcelable.Creator<SubBank> {
                override fun createFromParcel(parcel: Parcel): SubBank = SubBank(
                    id = parcel.readLong(),
                    name = parcel.readString(),
                    translationCode = parcel.readString()
                )

                override fun newArray(size: Int): Array<SubBank?> = arrayOfNulls(size)
            }

            fun mocked(): SubBank = SubBank(id = 1, name = "name", translationCode = "translationCode")
        }

        override fun describeContents(): Int = 0

        /**
         * This order (id, name, translationCode) must match SubBank's createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeString(translationCode)
        }
    }
}
