/*
 * What the transaction history's date range picker opens with: the range currently selected. It
 * travels in DateRangePickerRoute, so it is serializable like DateRange itself.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory.range

import com.pelvevan.domain.models.transactions.DateRange
import kotlinx.serialization.Serializable

@Serializable
data class DateRangePickerData(val range: DateRange)
