/*
 * Drives a deposit screen: it merges the player's personal info, account balances, payment
 * methods, promotions and crypto coin and network data into one DepositViewState exposed by
 * state(). It turns DepositAction calls into state changes, use case calls or one-off navigation
 * events. Startup loads personal info and then observes balances. Each loaded balance emission
 * sets the selected currency and, if the currency changed or nothing is loaded yet, reloads
 * promotions and payment methods, plus coins and networks for crypto currencies. A counter of
 * running jobs and two flags feed isLoading, and while it is true onAction ignores every action
 * except ClearErrors.
 */
package unnamed

import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DepositViewModel(
    analyticsManager: AnalyticsManager,
    private val getDepositPaymentMethodsUseCase: GetDepositPaymentMethodsUseCase,
    val uiConfig: UiConfig,
    private val deeplinkProvider: DeepLinkProvider,
    private val getPhoneCodesUseCase: GetPhoneCodesUseCase,
    private val getPersonalInfoUseCase: GetPersonalInfoUseCase,
    private val observeBalancesUseCase: CurrencyBalanceObserver,
    private val setActiveCurrencyUseCase: SetActiveCurrencyUseCase,
    private val checkIfPhoneNumberIsValidUseCase: CheckPhoneNumberValidUseCase,
    private val updatePersonalInfoUseCase: UpdatePersonalInfoUseCase,
    private val getDepositPromotionsUseCase: GetDepositPromotionsUseCase,
    private val optInDepositPromotionUseCase: OptInDepositPromotionUseCase,
    internal val optOutDepositPromotionUseCase: OptOutPromotionUseCase,
    private val getCryptoAvailableCoinsUseCase: GetCryptoCoinsUseCase,
    internal val getCryptoNetworksUseCase: GetCryptoNetworksUseCase,
) : BaseViewModel() {

    /**
     * Number of jobs started through launchWithLoading that have not completed yet; it is one of
     * the three inputs of updateLoadingState.
     */
    private var activeLoadCount = 0
    /**
     * True from the start of balance observation until the first balance emission of any kind
     * arrives in handleBalances.
     */
    private var isLoadingBalances = false
    /**
     * Id of a currency whose activation is in flight; a non-null value keeps isLoading true until
     * the activation call returns.
     */
    private var pendingCurrencyId: Long? = null
    /**
     * Set by onPause so that onResume reloads only after a real pause, not on the first resume.
     */
    private var resumedFromPause = false
    /**
     * Navigation is a one-off event stream rather than state, so a screen that subscribes later
     * does not replay an old navigation.
     */
    private val navigationFlow = MutableSharedFlow<NavigationEvent>()
    private val deeplinkFlow = MutableSharedFlow<String>()

    /**
     * The running deposit data load; loadDepositData cancels it before starting a new one, so only
     * the latest load writes its results.
     */
    private var loadJob: Job? = null
    /**
     * Reset at the start of every load and set only when a load finishes uncancelled; it gates
     * crypto submit and blocks duplicate loads for the same currency.
     */
    private var depositDataLoaded = false

    private val reactToDeepLinks = false

    /**
     * Chosen once at construction from uiConfig, so changing the flag later has no effect; only
     * the personal code check in validatePersonalInfo uses it.
     */
    private val ecuadorPersonalCodeValidator =
        if (uiConfig.useEcuadorPersonalCodeValidation) {
            EcuadorPersonalCodeValidator()
        } else {
            DefaultPersonalCodeValidator()
        }

    /**
     * Single source of truth for the screen; every change goes through update so concurrent
     * coroutines do not lose each other's writes.
     */
    internal val stateFlow = MutableStateFlow(
        DepositViewState(
            minAge = uiConfig.getMinAge(),
        )
    )

    /**
     * Construction logs the open event and starts loading at once. getPersonalInfo finishes before
     * balances are observed, so additionalPlayerInfoNeeded is already set when the first deposit
     * load reads it.
     */
    init {
        analyticsManager.logEvent(AnalyticsEvent.DepositOpened)
        launchWithLoading {
            getPersonalInfo()
            observeMultiBalances()
            observeDeepLinkEvents()
        }
    }

    /**
     * USDT accounts never show the extra player info fields, even when the personal info check
     * found gaps. The submit state is recomputed because it depends on this flag.
     */
    private fun checkIfAdditionalPlayerInfoNeeded() {
        val isUsdt = stateFlow.value.selectedCurrency?.type == Currency.AccountType.USDT
        val showAdditionalPlayerInfoFields =
            if (isUsdt) false else stateFlow.value.additionalPlayerInfoNeeded

        stateFlow.update {
            it.copy(showAdditionalPlayerInfoFields = showAdditionalPlayerInfoFields)
        }

        refreshSubmitState()
    }

    /**
     * isSameCurrency is computed before the update overwrites selectedCurrency. On the first
     * emission the state holds no currency, so the comparison is false and a full load runs with
     * the crypto selections cleared.
     */
    private fun getDepositData(balances: BalanceState.Loaded) {
        val isSameCurrency = stateFlow.value.selectedCurrency?.id == balances.selectedBalance.currencyItem.id

        stateFlow.update {
            it.copy(
                availableCurrencies = balances.selectedBalance.currencyWithBalances,
                selectedCurrency = balances.selectedBalance.currencyItem,
            )
        }

        // Same currency: skip reloading when data is already loaded or still loading
        if (isSameCurrency && (depositDataLoaded || loadJob?.isActive == true)) return

        // A changed currency clears the previous coin and network selection, because they belonged
        // to the old currency.
        loadDepositData(!isSameCurrency)
    }

    // Falls back to all promotions when none of them is active
    internal suspend fun getDepositPromotions(): List<DepositPromotion> {
        // For example, three promotions with none active return all three, and three with one
        // active return only that one.
        val promotions = getDepositPromotionsUseCase.execute()
        val activePromotions = promotions.filter { it.isActive() }
        return activePromotions.ifEmpty { promotions }
    }

    private fun observeMultiBalances() {
        // The flag is raised before observation starts, so isLoading is true until the first
        // emission arrives.
        isLoadingBalances = true
        updateLoadingState()
        viewModelObserveFlow(
            observeBalancesUseCase.execute(),
            onError = ::handleBalancesError,
        ) { balances ->
            handleBalances(balances)
        }
    }

    private fun observeDeepLinkEvents() {
        viewModelObserveFlow(deeplinkProvider.observeDeepLinkMessages()) { message ->
            if (reactToDeepLinks) {
                deeplinkFlow.emit(message.url)
            }
        }
    }

    /**
     * Errors are kept in state until a ClearErrors action resets them; a new error replaces the
     * previous one.
     */
    private fun showError(error: Throwable) {
        stateFlow.update {
            it.copy(error = error)
        }
    }

    /**
     * The payment method list is hidden for crypto currencies, which use the coin and network
     * pickers, and while the extra player info form is shown.
     */
    private fun showPaymentSelectionViewVisibility(): Boolean {
        val isCrypto = stateFlow.value.selectedCurrency?.isCrypto == true
        val additionalPlayerInfoFieldsRequired =
            stateFlow.value.showAdditionalPlayerInfoFields

        return !isCrypto && !additionalPlayerInfoFieldsRequired
    }

    /**
     * Crypto submit is enabled only after the deposit data finished loading. Otherwise submit is
     * enabled when the extra fields are hidden or all five field states succeed. The button is
     * visible for crypto or when the form is shown.
     */
    private fun refreshSubmitState() {
        stateFlow.update { snapshot ->
            val isCrypto = snapshot.selectedCurrency?.isCrypto == true
            val showAdditionalPlayerInfoFields = snapshot.showAdditionalPlayerInfoFields

            val personalInfoValid = with(snapshot) {
                firstNameValidationState.isSuccess() &&
                    lastNameValidationState.isSuccess() &&
                    personalCodeValidationState.isSuccess() &&
                    dateOfBirthValidationState.isSuccess() &&
                    phoneNumberValidationState.isSuccess()
            }

            val isSubmitEnabled = if (isCrypto) {
                depositDataLoaded
            } else {
                !showAdditionalPlayerInfoFields || personalInfoValid
            }

            snapshot.copy(
                isSubmitEnabled = isSubmitEnabled,
                showSubmitButton = isCrypto || showAdditionalPlayerInfoFields,
            )
        }
    }

    /**
     * Only blankness is checked. A blank value gives Required when the field is mandatory and
     * Invalid with the given message otherwise; any non-blank value is Valid.
     */
    private fun validateRequiredField(
        value: String,
        errorMessage: String,
        required: Boolean,
    ): FieldValidationResult {
        return when {
            required && value.isBlank() -> {
                FieldValidationResult.Required
            }

            value.isBlank() -> {
                FieldValidationResult.Invalid(errorMessage)
            }

            else -> {
                FieldValidationResult.Valid
            }
        }
    }

    /**
     * Called with required true once after personal info loads, and with false after every field
     * edit. It writes all five field states and sets isSubmitEnabled from them directly, and the
     * result decides whether the extra form is needed.
     */
    private fun validatePersonalInfo(required: Boolean): Boolean {
        val personalInfo = stateFlow.value.personalInfo

        val firstName = validateRequiredField(
            value = personalInfo.playerFirstName,
            errorMessage = "first_name_required",
            required = required,
        )
        val lastName = validateRequiredField(
            value = personalInfo.playerLastName,
            errorMessage = "last_name_required",
            required = required,
        )
        // A blank code fails as Required only when required is set. Otherwise the value, blank or
        // not, is left to the validator chosen at construction.
        val personalCode = if (required && personalInfo.playerPersonalCode.isBlank()) {
            FieldValidationResult.Required
        } else if (ecuadorPersonalCodeValidator.validate(personalInfo.playerPersonalCode) is ValidationResult.Success) {
            FieldValidationResult.Valid
        } else {
            FieldValidationResult.Invalid("invalid_personal_code")
        }
        val dateOfBirth = validateRequiredField(
            value = personalInfo.playerBirthday,
            errorMessage = "must_be_18_or_older",
            required = required,
        )
        val phoneNumber = validateRequiredField(
            value = personalInfo.playerPhoneNumber,
            errorMessage = "phone_number_required",
            required = required,
        )

        val isPersonalInfoValid = listOf(
            firstName,
            lastName,
            personalCode,
            dateOfBirth,
            phoneNumber,
        ).all { it.isSuccess() }

        stateFlow.update {
            it.copy(
                firstNameValidationState = firstName,
                lastNameValidationState = lastName,
                phoneNumberValidationState = phoneNumber,
                personalCodeValidationState = personalCode,
                dateOfBirthValidationState = dateOfBirth,
                isSubmitEnabled = isPersonalInfoValid,
            )
        }

        return isPersonalInfoValid
    }

    /**
     * The counter is incremented synchronously, so isLoading turns true before the coroutine even
     * starts. invokeOnCompletion fires on success, failure and cancellation alike, so the counter
     * always comes back down.
     */
    private fun launchWithLoading(block: suspend CoroutineScope.() -> Unit): Job {
        activeLoadCount += 1
        updateLoadingState()
        return viewModelLaunch(
            onError = ::showError,
        ) {
            // coroutineScope makes the job wait for every async child started inside block, and a
            // failing child cancels its siblings before the error reaches showError.
            coroutineScope(block)
        }.also { job ->
            job.invokeOnCompletion {
                activeLoadCount -= 1
                updateLoadingState()
            }
        }
    }

    fun deeplink(): SharedFlow<String> = deeplinkFlow.asSharedFlow()

    // Keeps digits and only the first decimal separator
    private fun sanitizeAmount(amount: String): String {
        // Commas become dots first, so both decimal separators count as one. For example,
        // "1,234.5" becomes "1.234.5" and then "1.2345", and "12a,5" becomes "12.5"; an empty or
        // digit-less input gives an empty string.
        val formatted = amount.replace(oldChar = ',', newChar = '.')
        var hasSeparator = false
        return formatted.filter { char ->
            when {
                char.isDigit() -> true
                char == '.' && !hasSeparator -> {
                    hasSeparator = true
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Without a selected currency nothing loads. isCurrencyChanged decides whether the previous
     * coin and network survive into loadCryptoData, which prefers them when they are still
     * available.
     */
    private fun loadDepositData(isCurrencyChanged: Boolean) {
        val currency = stateFlow.value.selectedCurrency ?: return

        loadJob?.cancel()
        depositDataLoaded = false

        loadJob = launchWithLoading {
            // Lists are cleared before the requests start, so the screen never shows methods or
            // promotions of the previous currency while the new ones load.
            stateFlow.update {
                it.copy(
                    depositPromotions = emptyList(),
                    bankTransferPaymentMethods = emptyList(),
                    onlinePaymentMethods = emptyList(),
                    isCrypto = currency.isCrypto,
                    selectedCryptoCurrency = if (isCurrencyChanged) null else it.selectedCryptoCurrency,
                    cryptoNetworks = emptyList(),
                    selectedCryptoNetwork = if (isCurrencyChanged) null else it.selectedCryptoNetwork,
                    coins = emptyList(),
                    showPaymentSelectionView = false,
                    cryptoPaymentMethod = null,
                )
            }

            // Promotions and payment methods are requested in parallel, and the extra info check
            // runs while both are in flight.
            val promotionsDeferred = async { getDepositPromotions() }
            val paymentMethodsDeferred = async {
                getDepositPaymentMethodsUseCase.execute()
            }

            checkIfAdditionalPlayerInfoNeeded()

            val promotions = promotionsDeferred.await()
            val methods = paymentMethodsDeferred.await()

            // A newer load cancels this job; stopping here keeps stale results from overwriting
            // the newer state.
            ensureActive()

            val bankTransferMethods = mutableListOf<DepositPaymentMethod>()
            val onlineMethods = mutableListOf<DepositPaymentMethod>()

            // Methods whose bankId is in uiConfig.bankTransferBankIds go to the bank transfer
            // list, and every other method, including crypto ones, goes to the online list.
            methods.forEach { method ->
                if (uiConfig.bankTransferBankIds.contains(method.bankId.value)) {
                    bankTransferMethods += method
                } else {
                    onlineMethods += method
                }
            }

            stateFlow.update {
                it.copy(
                    bankTransferPaymentMethods = bankTransferMethods,
                    onlinePaymentMethods = onlineMethods,
                    depositPromotions = promotions,
                    showPaymentSelectionView = showPaymentSelectionViewVisibility(),
                )
            }

            if (currency.isCrypto) {
                // This runs after the update above because loadCryptoData takes the crypto payment
                // method from onlinePaymentMethods.
                loadCryptoData()
            }

            ensureActive()

            // The flag is set only after the final cancellation check, so a cancelled load never
            // marks the data as loaded.
            depositDataLoaded = true
            refreshSubmitState()
        }
    }

    /**
     * isLoading is true while any launchWithLoading job runs, balances have not arrived, or a
     * currency switch is pending. The same state instance is kept when the value is unchanged.
     */
    private fun updateLoadingState() {
        val isLoading = activeLoadCount > 0 || isLoadingBalances || pendingCurrencyId != null
        stateFlow.update {
            if (it.isLoading == isLoading) it else it.copy(isLoading = isLoading)
        }
    }

    /**
     * The user typed a fiat amount, so the crypto amount is derived by dividing by the coin's
     * exchange rate at the coin's precision with HALF_DOWN rounding. Without a selected coin the
     * input is dropped, and unparseable text leaves the crypto field empty.
     */
    internal fun updateCryptoAmount(amount: String) {
        val sanitizedAmount = sanitizeAmount(amount)
        val selectedCryptoCurrency = stateFlow.value.selectedCryptoCurrency ?: return
        val amountValue = sanitizedAmount.toBigDecimalOrNull()
        val cryptoAmountValue = amountValue
            ?.let { value ->
                safeDivide(
                    value,
                    selectedCryptoCurrency.exchangeRate,
                    selectedCryptoCurrency.precision,
                    RoundingMode.HALF_DOWN
                )
            }
        val validationState = validateCryptoMinimum(amountValue)

        stateFlow.update {
            it.copy(
                cryptoAmount = cryptoAmountValue?.toPlainString() ?: "",
                fiatAmount = sanitizedAmount,
                cryptoAmountValidationState = validationState
            )
        }
    }

    /**
     * The coin is the previously selected one if it is still offered, else the USDT coin, else the
     * first coin, else null. Networks are then fetched for that coin, even when it is null.
     */
    private suspend fun loadCryptoData() {
        val previousState = stateFlow.value

        val paymentMethod = previousState
            .onlinePaymentMethods
            .firstOrNull { it.isCrypto }

        val coins = getCryptoAvailableCoinsUseCase.execute()

        val previousCoin = previousState
            .selectedCryptoCurrency
            ?.let { previousSelectedCoin ->
                coins.firstOrNull { coin -> coin.id == previousSelectedCoin.id }
            }

        val coin = previousCoin
            ?: coins.firstOrNull { it.id == KnownCryptoCoin.USDT.id }
            ?: coins.firstOrNull()

        val networks = getCryptoNetworksUseCase.execute(coin?.coin)

        // The previous network is only kept when the previous coin is still available
        val network = if (previousCoin != null) {
            networks.firstOrNull { it.assetId == previousState.selectedCryptoNetwork?.assetId }
                ?: networks.firstOrNull()
        } else {
            networks.firstOrNull()
        }

        // This is a plain suspend function without a CoroutineScope receiver, so cancellation is
        // checked through coroutineContext.
        coroutineContext.ensureActive()

        stateFlow.update {
            it.copy(
                selectedCryptoCurrency = coin,
                cryptoNetworks = networks,
                selectedCryptoNetwork = network,
                coins = coins,
                cryptoPaymentMethod = paymentMethod,
            )
        }
    }

    /**
     * The minimum is always compared against a fiat amount. A null amount, from empty or
     * unparseable input, is below the minimum; without a crypto payment method the minimum is
     * zero, and an amount equal to the minimum passes.
     */
    private fun validateCryptoMinimum(amount: BigDecimal?): FieldValidationResult {
        if (amount == null) {
            return FieldValidationResult.Invalid("crypto_deposit_amount_below_min")
        }

        val depositMin = stateFlow.value.cryptoPaymentMethod?.minDeposit ?: BigDecimal.ZERO

        return if (amount < depositMin) {
            FieldValidationResult.Invalid("crypto_deposit_amount_below_min")
        } else {
            FieldValidationResult.Valid
        }
    }

    fun navigation(): SharedFlow<NavigationEvent> = navigationFlow.asSharedFlow()

    fun onAction(action: DepositAction) {
        // While loading, every action except ClearErrors is dropped, including text edits, so
        // input typed during a load is lost.
        if (stateFlow.value.isLoading && action !is DepositAction.ClearErrors) return
        when (action) {
            DepositAction.ClearErrors -> {
                stateFlow.update { it.copy(error = null) }
            }

            is DepositAction.PhoneCodeChanged -> {
                stateFlow.update {
                    it.copy(selectedPhoneCode = action.phoneCode)
                }
            }

            is DepositAction.AmountChanged -> {
                updateCryptoAmount(action.amount)
            }

            is DepositAction.AmountEntered -> {
                // The user typed a crypto amount, and the fiat value is amount times exchange rate
                // at two decimals, HALF_UP. For example, "0.5" at rate 3 gives 1.5, stored as
                // "1.50".
                val sanitizedAmount = sanitizeAmount(action.amount)
                val selectedCryptoCurrency = stateFlow.value.selectedCryptoCurrency ?: return
                val fiatAmountValue = sanitizedAmount
                    .toBigDecimalOrNull()
                    ?.multiply(selectedCryptoCurrency.exchangeRate)
                    ?.setScale(2, RoundingMode.HALF_UP)
                val validationState = validateCryptoMinimum(fiatAmountValue)

                stateFlow.update {
                    it.copy(
                        cryptoAmount = sanitizedAmount,
                        fiatAmount = fiatAmountValue?.toPlainString() ?: "",
                        cryptoAmountValidationState = validationState
                    )
                }
            }

            is DepositAction.CoinSelected -> {
                // Selecting the coin that is already selected does nothing. Otherwise the network
                // is cleared until the new coin's networks arrive.
                launchWithLoading {
                    val previousCoin = stateFlow.value.selectedCryptoCurrency
                    if (previousCoin?.id == action.selectedCryptoCurrency.id) return@launchWithLoading

                    stateFlow.update {
                        it.copy(
                            selectedCryptoCurrency = action.selectedCryptoCurrency,
                            selectedCryptoNetwork = null
                        )
                    }

                    val methods = getCryptoNetworksUseCase.execute(action.selectedCryptoCurrency.coin)

                    ensureActive()

                    // Networks are applied only if the selected coin is still the one they were
                    // fetched for, and the first network is preselected.
                    stateFlow.update { depositViewState ->
                        depositViewState
                            .takeIf { it.selectedCryptoCurrency?.id == action.selectedCryptoCurrency.id }
                            ?.copy(cryptoNetworks = methods, selectedCryptoNetwork = methods.firstOrNull())
                            ?: depositViewState
                    }
                }
            }

            is DepositAction.CurrencySelected -> {
                val selectedCurrency = action.currency
                val currentCurrency = stateFlow.value.selectedCurrency

                // Reselecting the current currency is ignored. The switch itself shows up later
                // through the balance flow, which triggers getDepositData.
                if (currentCurrency != null && selectedCurrency.id == currentCurrency.id) {
                    return
                }

                pendingCurrencyId = selectedCurrency.id
                launchWithLoading {
                    try {
                        setActiveCurrencyUseCase.execute(selectedCurrency.id)
                    } finally {
                        pendingCurrencyId = null

                        // The loading state is refreshed at once so the cleared pendingCurrencyId stops
                        // counting.
                        updateLoadingState()
                    }
                }
            }

            is DepositAction.NetworkSelected -> {
                launchWithLoading {
                    stateFlow.update {
                        it.copy(selectedCryptoNetwork = action.selectedCryptoNetwork)
                    }
                }
            }

            is DepositAction.DateOfBirthChanged -> {
                stateFlow.update {
                    it.copy(
                        personalInfo = it.personalInfo.copy(
                            playerBirthday = action.dateOfBirth
                        )
                    )
                }
                validatePersonalInfo(false)

            }

            is DepositAction.FirstNameChanged -> {
                stateFlow.update {
                    it.copy(
                        personalInfo = it.personalInfo.copy(
                            playerFirstName = action.firstName
                        )
                    )
                }
                validatePersonalInfo(false)
            }

            is DepositAction.LastNameChanged -> {
                stateFlow.update {
                    it.copy(
                        personalInfo = it.personalInfo.copy(
                            playerLastName = action.lastName
                        )
                    )
                }
                validatePersonalInfo(false)
            }

            is DepositAction.PersonalCodeChanged -> {
                stateFlow.update {
                    it.copy(
                        personalInfo = it.personalInfo.copy(
                            playerPersonalCode = action.personalCode
                        )
                    )
                }
                validatePersonalInfo(false)
            }

            is DepositAction.PhoneNumberChanged -> {
                stateFlow.update {
                    // A leading '+' is only kept when no phone code is selected
                    val filteredPhoneNumber = action.phoneNumber.filterIndexed { index, char ->
                        char.isDigit() ||
                            (index == 0 && char == '+' && it.selectedPhoneCode.isNullOrBlank())
                    }
                    it.copy(
                        personalInfo = it.personalInfo.copy(
                            playerPhoneNumber = filteredPhoneNumber
                        )
                    )
                }
                validatePersonalInfo(false)
            }

            is DepositAction.OptIn -> {
                launchWithLoading {
                    when (optInDepositPromotionUseCase.execute(action.id)) {
                        is ApplyPromotionOperationSuccess<*> -> {
                            // A successful opt-in reloads the deposit data and keeps the current
                            // coin and network selection; errors leave the state unchanged.
                            loadDepositData(false)
                        }

                        is ApplyPromotionOperationError -> Unit
                    }
                }
            }

            is DepositAction.OptOut -> {
                launchWithLoading {
                    when (optOutDepositPromotionUseCase.execute(action.id)) {
                        is ApplyPromotionOperationSuccess<*> -> {
                            // A successful opt-out reloads the deposit data in the same way as
                            // opt-in; errors are ignored.
                            loadDepositData(false)
                        }

                        is ApplyPromotionOperationError -> Unit
                    }
                }
            }

            is DepositAction.PaymentMethodClicked -> {
                viewModelLaunch {
                    navigationFlow.emit(
                        NavigationEvent.DepositEnterAmount(action.paymentMethod)
                    )
                }
            }

            is DepositAction.Submit -> {
                val selectedCurrency = stateFlow.value.selectedCurrency

                // Without a currency, or for fiat, submit saves the edited personal info. Crypto
                // submit does nothing until the deposit data has loaded.
                if (selectedCurrency == null || !selectedCurrency.isCrypto) {
                    launchWithLoading {
                        updatePersonalInfoUseCase
                            .execute(stateFlow.value.personalInfo)
                    }
                } else if (depositDataLoaded) {
                    viewModelLaunch {
                        val state = stateFlow.value
                        // No navigation happens when no crypto payment method was found; missing
                        // coin or network selections are sent as empty strings.
                        val paymentMethod = state.cryptoPaymentMethod ?: return@viewModelLaunch

                        navigationFlow.emit(
                            NavigationEvent.CryptoDeposit(
                                paymentMethod = paymentMethod,
                                preselectedCryptoCoin = state.selectedCryptoCurrency?.coin.orEmpty(),
                                preselectedCryptoNetworkAssetId = state.selectedCryptoNetwork?.assetId.orEmpty(),
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        resumedFromPause = true
    }

    /**
     * After a pause the deposit data is reloaded, keeping the crypto selections, unless a load is
     * already running.
     */
    override fun onResume() {
        super.onResume()

        if (!resumedFromPause) return

        resumedFromPause = false

        if (!stateFlow.value.isLoading) {
            loadDepositData(false)
        }
    }

    fun state(): StateFlow<DepositViewState> = stateFlow.asStateFlow()

    /**
     * The phone code is resolved twice. The first pass uses an empty code list so that the form
     * gets a stripped number right away. Phone codes are fetched only when personal info is
     * incomplete, because only then is the form shown. The final number is stripped from the
     * original value, not from the first-pass result.
     */
    suspend fun getPersonalInfo() {
        val playerPersonalInfo = getPersonalInfoUseCase.execute()
        val immediatePhoneCode = playerPersonalInfo.resolvePhoneCode(
            emptyList(),
            uiConfig.preselectedPhoneNumberPrefix
        )

        stateFlow.update {
            it.copy(
                personalInfo = PersonalInfo(
                    playerFirstName = playerPersonalInfo.playerFirstName,
                    playerLastName = playerPersonalInfo.playerLastName,
                    playerPersonalCode = playerPersonalInfo.playerPersonalCode,
                    playerBirthday = playerPersonalInfo.playerBirthday,
                    playerPhoneNumber = playerPersonalInfo.playerPhoneNumber.removePrefix(immediatePhoneCode)
                )
            )
        }

        // Validation reads the personal info just written above, so this order matters.
        val isPersonalInfoValid = validatePersonalInfo(required = true)
        val phoneCodes = if (!isPersonalInfoValid) {
            getPhoneCodesUseCase.execute()
        } else {
            emptyList()
        }
        val phoneCode = playerPersonalInfo.resolvePhoneCode(
            phoneCodes,
            uiConfig.preselectedPhoneNumberPrefix
        )

        stateFlow.update {
            it.copy(
                personalInfo = it.personalInfo.copy(
                    playerPhoneNumber = playerPersonalInfo.playerPhoneNumber.removePrefix(phoneCode)
                ),
                phoneCodes = phoneCodes,
                selectedPhoneCode = phoneCode,
                additionalPlayerInfoNeeded = !isPersonalInfoValid,
            )
        }
    }

    /**
     * Any emission ends the initial balance loading, but only a loaded state updates currencies
     * and may start a deposit data load.
     */
    private fun handleBalances(balances: BalanceState) {
        isLoadingBalances = false
        updateLoadingState()
        if (balances is BalanceState.Loaded) {
            getDepositData(balances)
        }
    }

    private fun handleBalancesError(error: Throwable) {
        isLoadingBalances = false
        updateLoadingState()
        showError(error)
    }

    /**
     * One-off events emitted on navigationFlow and read through navigation(); CryptoDeposit
     * carries the preselected coin and network asset id, which may be empty strings.
     */
    sealed interface NavigationEvent {
        data object Back : NavigationEvent

        data class CryptoDeposit(
            val paymentMethod: DepositPaymentMethod,
            val preselectedCryptoCoin: String,
            val preselectedCryptoNetworkAssetId: String,
        ) : NavigationEvent

        data class DepositEnterAmount(
            val paymentMethod: DepositPaymentMethod,
        ) : NavigationEvent
    }
}
