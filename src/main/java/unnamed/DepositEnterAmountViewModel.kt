/*
 * Drives a deposit amount-entry screen for one payment method. Typed amounts are filtered and
 * checked against the method's minimum and an optional maximum, and the result goes into a
 * StateFlow of screen state; the deposit button starts the deposit with the cashier. One-shot screen changes go out through a LiveData of NavigationEvent.
 * Deep-link messages drive the status check: a success return URL starts polling the pending
 * deposit, and a cancel URL navigates back. Each poll either waits and repeats or writes a
 * terminal DepositStatusEvent into state, which stays there until dismissPopover clears it.
 */
package unnamed

import android.os.LocaleList
import androidx.lifecycle.LiveData
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import com.pelvevan.domain.models.deposit.DepositRequestId
import com.pelvevan.domain.models.deposit.DepositSource
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class DepositEnterAmountViewModel(
    private val paymentMethod: DepositPaymentMethod,
    private val startDepositProcessUseCase: StartDepositProcessUseCase,
    private val logDepositEventUseCase: LogDepositEventUseCase,
    val uiConfig: UiConfig,
    private val depositRequestReturnUseCase: DepositRequestReturnUseCase,
    private val deeplinkProvider: DeepLinkProvider,
    private val getDepositStatusUseCase: GetDepositStatusUseCase,
    private val getUserPreferredLanguageUseCase: GetUserPreferredLanguageUseCase,
    observeBalancesUseCase: CurrencyBalanceObserver
) : BaseViewModel() {

    /**
     * Single-delivery events: a navigation posted once is not meant to be repeated when an
     * observer resubscribes.
     */
    private val navigationEvents = SingleLiveEvent<NavigationEvent>()
    private val errorMessage = LiveEvent<String>()
    /**
     * The deposit the status polling looks at; while it is null, checkDefaultDepositStatus returns
     * at once and nothing is queried.
     */
    private var pendingDepositId: DepositRequestId? = null
    private var checkingStatus: Boolean = false
    private var bankId: BankId = BankId(-1)
    private val depositSuccessParameters: Map<String, String> = emptyMap()

    private val amountValidator: BigDecimalRangeValidator
    private val uiState: MutableStateFlow<DepositEnterAmountState>

    /**
     * This block must stay above the second init block: initializers run in textual order, and
     * that block's onStart calls showLoader, which updates uiState.
     */
    init {
        // The maximum only applies when the UI config enables it
        val maxDeposit = if (uiConfig.useDepositMaxAmount) paymentMethod.maxDeposit else null
        amountValidator = BigDecimalRangeValidator(
            minValue = paymentMethod.minDeposit,
            maxValue = maxDeposit
        )
        uiState = MutableStateFlow(
            DepositEnterAmountState(
                amountSuggestions = uiConfig.suggestionAmounts,
                minimumAmount = paymentMethod.minDeposit,
                maximumAmount = maxDeposit,
            )
        )
    }

    internal sealed interface NavigationEvent {
        data object Back : NavigationEvent

        data class WebView(
            val html: String,
            val depositRequestId: DepositRequestId,
            val bankId: BankId,
        ) : NavigationEvent

        data class DepositWebView(
            val depositRequestId: DepositRequestId,
            val depositSource: DepositSource,
            val bankId: BankId,
        ) : NavigationEvent

        data class DepositInProgressSuccess(
            val depositRequestId: DepositRequestId,
            val bankId: BankId,
            val depositSuccessParameters: Map<String, String>,
        ) : NavigationEvent

    }

    fun navigation(): LiveData<NavigationEvent> = navigationEvents.asLiveData()

    fun onAction(event: DepositEnterAmountEvent) {
        when (event) {
            is DepositEnterAmountEvent.AmountChanged -> {
                // Only digits survive and at most ten are kept, so "12a3.5" becomes "1235" and a
                // decimal point is dropped. An empty result makes toBigDecimalOrNull give null,
                // which is what the validator then receives.
                val filtered = event.amount.filter { it.isDigit() }.take(10)
                uiState.update {
                    it.copy(
                        amount = filtered,
                        amountValidation = amountValidator.validate(filtered.toBigDecimalOrNull())
                    )
                }
            }

            // A keypad key builds the new amount from the one it was pressed on: "delete" drops the
            // last digit, any other key is appended; the result is checked like a typed amount.
            is DepositEnterAmountEvent.Key -> onAction(
                DepositEnterAmountEvent.AmountChanged(
                    if (event.label == "delete") event.amount.orEmpty().dropLast(1) else event.amount.orEmpty() + event.label,
                ),
            )

            is DepositEnterAmountEvent.Deposit -> {
                // The loader is switched on before the update and switched off on error or once
                // the deposit has started; an error is shown in the common error dialog.
                viewModelLaunch(
                    onStart = { showLoader(true) },
                    onError = {
                        showLoader(false)
                        showErrorDialog(it)
                    },
                    block = {
                        updateLocales(event.deviceLanguages)
                        startDeposit()
                    },
                )
            }
        }
    }

    init {
        viewModelObserveFlow(
            flow = observeBalancesUseCase.execute(),
            onStart = { showLoader(true) },
            onError = { showLoader(false) },
            collector = { balance ->
                showLoader(false)
                (balance as? BalanceState.Loaded)?.selectedBalance?.let { selected ->
                    uiState.update { it.copy(balanceAmount = selected.currencyItem.balance, selectedCurrency = selected.currencyItem) }
                }
            },
        )

        // The URL is matched by substring, and the success URL is tested first, so a URL
        // containing both return URLs counts as success.
        viewModelObserveFlow(
            flow = deeplinkProvider.observeDeepLinkMessages(),
            collector = { (url) ->
                if (url.contains(AppConfig.depositProviderReturnUrlSuccess)) {
                    checkStatus()
                } else if (url.contains(AppConfig.depositProviderReturnUrlCancel)) {
                    navigationEvents.postValue(NavigationEvent.Back)
                }
            }
        )
    }

    fun state(): StateFlow<DepositEnterAmountState> = uiState.asStateFlow()

    private suspend fun checkDefaultDepositStatus() {
        // A null id ends the check quietly, with no state change and no retry.
        val id = pendingDepositId ?: return
        val depositStatus = getDepositStatusUseCase.execute(id)
        when (depositStatus.status) {
            // Still undecided: waits two seconds and queries again, so polling goes on until
            // another status arrives.
            DepositStatus.PENDING,
            DepositStatus.NONE -> {
                awaitAndCheckStatus()
            }

            DepositStatus.CONFIRMED,
            DepositStatus.CONFIRMED_MISMATCH,
            DepositStatus.CONFIRMED_AND_RECONCILED -> {
                // The success log is written before the Confirmed event is published to state.
                logDepositEventUseCase.logSuccessOnce(id.value)
                checkingStatus = false

                uiState.update {
                    it.copy(event = DepositStatusEvent.Confirmed(id.value, depositStatus.transactionId))
                }
            }

            DepositStatus.NOT_FOUND,
            DepositStatus.RETURN,
            DepositStatus.UNKNOWN,
            DepositStatus.REJECTED -> {
                uiState.update {
                    it.copy(
                        event = DepositStatusEvent.Failed(id.value),
                    )
                }
                checkingStatus = false
            }

            DepositStatus.UNVERIFIED -> {
                uiState.update {
                    it.copy(event = DepositStatusEvent.Unverified(id.value, depositStatus.transactionId))
                }
                checkingStatus = false
            }

            // The provider needs a return step. Its HTML, built with the same success and cancel
            // URLs the deep-link observer matches, opens in a WebView. Coming back through either
            // URL then either restarts checkStatus or navigates back.
            DepositStatus.PERFORM_DEPOSIT_RETURN_REQUEST -> {
                val errorUrl = AppConfig.depositProviderReturnUrlCancel
                val returnUrl = AppConfig.depositProviderReturnUrlSuccess

                val html = depositRequestReturnUseCase.execute(
                    bankId,
                    id,
                    depositSuccessParameters,
                    returnUrl,
                    errorUrl,
                )
                // A null HTML result is shown as a failed deposit instead of navigating.
                if (html != null) {
                    navigationEvents.postValue(
                        NavigationEvent.WebView(
                            html,
                            id,
                            bankId,
                        ),
                    )
                } else {
                    uiState.update {
                        it.copy(
                            event = DepositStatusEvent.Failed(id.value),
                        )
                    }
                }
            }
        }
    }

    private fun createDepositLoggingParameters(
        currency: String,
        amount: BigDecimal,
        language: String
    ): DepositLoggingParameters = DepositLoggingParameters(amount, currency, paymentMethod.name, language)

    /**
     * isLoading is the loader flag for balance observation and the deposit start, and nothing else
     * in this class.
     */
    private fun showLoader(show: Boolean) {
        uiState.update { it.copy(isLoading = show) }
    }

    private suspend fun updateLocales(supportedLocales: LocaleList?) {
        // A null list leaves userLocales untouched.
        if (supportedLocales == null) return

        val locales = getUserPreferredLanguageUseCase.execute(supportedLocales)

        // The preferred locales are written to state when this launch starts; if it fails,
        // userLocales is reset to an empty set.
        viewModelLaunch(
            onStart = {
                uiState.update { it.copy(userLocales = locales) }
            },
            onError = {
                uiState.update { it.copy(userLocales = emptySet()) }

            },
        ) {}
    }

    /**
     * Starts the deposit of the entered amount in the player's first language. The cashier answers
     * with the provider's page (a URL or an HTML form), which opens in the deposit web view, or with
     * the payment already done; either way the deposit is the one the status check then reads.
     */
    private suspend fun startDeposit() {
        val amount = uiState.value.amount?.toBigDecimalOrNull() ?: return showLoader(false)
        val language = uiState.value.userLocales.firstOrNull().orEmpty()
        val currency = uiState.value.selectedCurrency?.type?.iso.orEmpty()
        val depositData = startDepositProcessUseCase.execute(
            paymentMethod, amount, createDepositLoggingParameters(currency, amount, language),
        )
        val id = depositData.depositRequestId
        pendingDepositId = id
        bankId = paymentMethod.bankId
        showLoader(false)
        val source = depositData.redirectUrl?.let { DepositSource.Url(it) } ?: depositData.innerText?.let { DepositSource.Html(it) }
        navigationEvents.postValue(
            if (source != null && !depositData.paymentResult) {
                NavigationEvent.DepositWebView(id, source, bankId)
            } else {
                NavigationEvent.DepositInProgressSuccess(id, bankId, depositSuccessParameters)
            },
        )
    }

    /**
     * A fixed 2000 ms pause between status queries.
     */
    suspend fun awaitAndCheckStatus() {
        delay(2000)
        checkStatus()
    }

    /**
     * Any error thrown while checking leads to awaitAndCheckStatus, so each failure schedules
     * another attempt two seconds later.
     */
    fun checkStatus() {
        viewModelLaunch(
            onError = { awaitAndCheckStatus() },
            block = { checkDefaultDepositStatus() }
        )
    }

    /**
     * Clearing the event hides the status popover; a later poll result can set a new one.
     */
    fun dismissPopover() {
        uiState.update { it.copy(event = null) }
    }

    companion object
}
