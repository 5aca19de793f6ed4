/*
 * What the deposit screen asks of DepositViewModel: edits of the personal data form and of the
 * crypto amounts, choosing a currency, coin, network or payment method, opting in to or out of a
 * promotion, submitting, and closing the error.
 */
package unnamed

import com.pelvevan.domain.models.deposit.DepositPaymentMethod

sealed interface DepositAction {
    data object ClearErrors : DepositAction
    data object Submit : DepositAction
    data class PhoneCodeChanged(val phoneCode: String) : DepositAction
    data class AmountChanged(val amount: String) : DepositAction
    data class AmountEntered(val amount: String) : DepositAction
    data class CoinSelected(val selectedCryptoCurrency: CryptoCoin) : DepositAction
    data class CurrencySelected(val currency: Currency.CurrencyItem) : DepositAction
    data class NetworkSelected(val selectedCryptoNetwork: CryptoNetwork) : DepositAction
    data class DateOfBirthChanged(val dateOfBirth: String) : DepositAction
    data class FirstNameChanged(val firstName: String) : DepositAction
    data class LastNameChanged(val lastName: String) : DepositAction
    data class PersonalCodeChanged(val personalCode: String) : DepositAction
    data class PhoneNumberChanged(val phoneNumber: String) : DepositAction
    data class OptIn(val id: Long) : DepositAction
    data class OptOut(val id: Long) : DepositAction
    data class PaymentMethodClicked(val paymentMethod: DepositPaymentMethod) : DepositAction
}
