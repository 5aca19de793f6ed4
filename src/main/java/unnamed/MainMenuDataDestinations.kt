/*
 * The main menu sheet's destinations that carry a deposit payment method or a transaction-history
 * date range (see MainMenuDestinations.kt). They build once DepositPaymentMethod and
 * DateRangePickerData do.
 */
package unnamed

import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.domain.models.deposit.DepositPaymentMethod

data class DateRangePickerDestination(val range: DateRangePickerData) : AddBankArgumentsProvider

data class PaymentMethodScreen(val paymentMethod: DepositPaymentMethod) : AddBankArgumentsProvider

data class CryptoDepositScreen(
    val paymentMethod: DepositPaymentMethod,
    val preselectedCryptoCoin: String?,
    val preselectedCryptoNetworkAssetId: String?,
) : AddBankArgumentsProvider
