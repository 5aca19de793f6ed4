/*
 * What the transaction history's date range picker opens with: the range currently selected. It
 * travels in DateRangePickerRoute, so it is serializable like DateRange itself, and in the picker
 * fragment's arguments, so it is parcelable.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.range

import android.os.Parcelable
import com.pelvevan.domain.models.transactions.DateRange
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DateRangePickerData(val range: DateRange) : Parcelable
