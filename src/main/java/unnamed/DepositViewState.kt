/*
 * Everything the deposit screen shows, as DepositViewModel keeps it: the loading flag and error,
 * the currencies, the personal data form with its field states, the promotions, the payment
 * methods split into bank transfer and online, and for crypto currencies the coins, networks, the
 * crypto payment method and the two amounts with the minimum check.
 */
package unnamed

import com.pelvevan.domain.models.deposit.DepositPaymentMethod

data class DepositViewState(
    val minAge: Int,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val availableCurrencies: Currency? = null,
    val selectedCurrency: Currency.CurrencyItem? = null,
    val personalInfo: PersonalInfo = PersonalInfo(),
    val phoneCodes: List<String> = emptyList(),
    val selectedPhoneCode: String? = null,
    val additionalPlayerInfoNeeded: Boolean = false,
    val showAdditionalPlayerInfoFields: Boolean = false,
    val firstNameValidationState: FieldValidationResult = FieldValidationResult.NotValidated,
    val lastNameValidationState: FieldValidationResult = FieldValidationResult.NotValidated,
    val phoneNumberValidationState: FieldValidationResult = FieldValidationResult.NotValidated,
    val personalCodeValidationState: FieldValidationResult = FieldValidationResult.NotValidated,
    val dateOfBirthValidationState: FieldValidationResult = FieldValidationResult.NotValidated,
    val isSubmitEnabled: Boolean = false,
    val showSubmitButton: Boolean = false,
    val depositPromotions: List<DepositPromotion> = emptyList(),
    val bankTransferPaymentMethods: List<DepositPaymentMethod> = emptyList(),
    val onlinePaymentMethods: List<DepositPaymentMethod> = emptyList(),
    val showPaymentSelectionView: Boolean = false,
    val isCrypto: Boolean = false,
    val coins: List<CryptoCoin> = emptyList(),
    val selectedCryptoCurrency: CryptoCoin? = null,
    val cryptoNetworks: List<CryptoNetwork> = emptyList(),
    val selectedCryptoNetwork: CryptoNetwork? = null,
    val cryptoPaymentMethod: DepositPaymentMethod? = null,
    val cryptoAmount: String = "",
    val fiatAmount: String = "",
    val cryptoAmountValidationState: FieldValidationResult = FieldValidationResult.NotValidated,
)
