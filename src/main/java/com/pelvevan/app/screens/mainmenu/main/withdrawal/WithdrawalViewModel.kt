/*
 * Drives the withdrawal page. It loads the payout methods and open requests (a failed load offers
 * a retry) and follows the balance of the active currency, which caps the amount. The form checks
 * the account number (required, not starting with 0), the account type and the amount (within
 * the method's range and the balance). Submitting asks the cashier for the withdrawal, which sends
 * a confirmation code, and moves to the code step; a confirmed code books the withdrawal (the
 * balance is read again) and shows the success popover, a wrong one marks the code invalid.
 */
package com.pelvevan.app.screens.mainmenu.main.withdrawal

import androidx.lifecycle.LiveData
import com.pelvevan.domain.models.withdrawal.WithdrawalPaymentMethod
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.BalanceRepository
import unnamed.BalanceState
import unnamed.BaseViewModel
import unnamed.ObserveBalancesUseCase
import unnamed.SingleLiveEvent
import unnamed.ValidationError
import unnamed.ValidationResult
import unnamed.WithdrawalRepository
import unnamed.WithdrawalStep
import unnamed.WithdrawalState
import unnamed.WithdrawalVerifier
import unnamed.viewModelLaunch
import unnamed.viewModelObserveFlow

/**
 * The form lives in one StateFlow that is checked again on each edit, while one-off outcomes go
 * out through two SingleLiveEvents: navigation and the retry dialog.
 */
class WithdrawalViewModel(
    private val withdrawalRepository: WithdrawalRepository,
    private val withdrawalVerifier: WithdrawalVerifier,
    observeBalancesUseCase: ObserveBalancesUseCase,
    private val balanceRepository: BalanceRepository,
) : BaseViewModel() {

    /**
     * The account types and quick-amount percentages are fixed lists that the page reads from the
     * state.
     */
    private val stateFlow = MutableStateFlow(WithdrawalState(accountTypes = ACCOUNT_TYPES, withdrawalSuggestions = SUGGESTIONS))
    private val navigation = SingleLiveEvent<Navigation>()
    private val retryDialog = SingleLiveEvent<Throwable>()

    /**
     * Loading starts as soon as the view model is built, and the balance is followed for as long
     * as it lives.
     */
    init {
        loadWithdrawals()
        // Only a Loaded state with a selected currency changes anything, and it goes through
        // update, so the amount is checked again against the new balance.
        viewModelObserveFlow(observeBalancesUseCase.execute()) { balance ->
            (balance as? BalanceState.Loaded)?.selectedBalance?.currencyItem?.let { currency ->
                update { it.copy(activeCurrency = currency, availableToWithdraw = currency.balance) }
            }
        }
    }

    fun state(): StateFlow<WithdrawalState> = stateFlow.asStateFlow()

    fun navigation(): LiveData<Navigation> = navigation

    fun showRetryDialog(): LiveData<Throwable> = retryDialog

    private fun loadWithdrawals() {
        // A failed load hands its throwable to the retry dialog, whose retry button runs this
        // method again.
        viewModelLaunch(loading = ::setGlobalProgressVisibility, onError = { retryDialog.value = it }) {
            val data = withdrawalRepository.getWithdrawals()
            // Accounts come before banks, so the first account is the default method.
            val methods = data.accounts + data.banks
            // The previously chosen method is kept when its id is still present, otherwise the
            // first one is taken; a typed account number is kept, and the first account's number
            // fills it only when it is empty.
            update { state ->
                state.copy(
                    paymentMethods = methods,
                    selectedPaymentMethod = methods.firstOrNull { it.id == state.selectedPaymentMethod?.id } ?: methods.firstOrNull(),
                    requests = data.requests.orEmpty(),
                    bankAccount = state.bankAccount.ifEmpty { data.accounts.firstOrNull()?.accountNumber.orEmpty() },
                )
            }
        }
    }

    fun onAction(action: WithdrawalAction) {
        when (action) {
            is WithdrawalAction.BankAccount -> update { it.copy(bankAccount = action.bankAccount) }
            is WithdrawalAction.AccountType -> update { it.copy(selectedAccountType = action.accountType) }
            is WithdrawalAction.Amount -> update { it.copy(amount = action.amount) }
            is WithdrawalAction.QuickAmount -> update { state ->
                val max = state.selectedPaymentMethod?.maxWithdrawAmount ?: return@update state
                // Example: a maximum of 333.33 at 50 percent gives 16666.50 / 100 = 166.665, which
                // HALF_UP at scale 2 rounds to 166.67; without a selected method the state is
                // returned unchanged.
                state.copy(amount = max.multiply(action.percentage.toBigDecimal()).divide(100.toBigDecimal(), 2, RoundingMode.HALF_UP).toPlainString())
            }
            WithdrawalAction.Submit -> submit()
            is WithdrawalAction.PinCode -> stateFlow.update { it.copy(pinCode = action.pinCode.filter(Char::isDigit), pinCodeValidation = ValidationResult.Success) }
            WithdrawalAction.Confirm -> confirm()
            WithdrawalAction.Resend -> viewModelLaunch { withdrawalRepository.resend2FACode() }
            is WithdrawalAction.Cancel -> viewModelLaunch(loading = ::setGlobalProgressVisibility) {
                withdrawalRepository.cancel(action.request.id)
                balanceRepository.updateBalances()
                navigation.value = Navigation.CancelSuccess
                loadWithdrawals()
            }
            WithdrawalAction.StartVerification -> navigation.value = Navigation.ShowVerification
            WithdrawalAction.StartManualVerification -> navigation.value = Navigation.ShowCancelableVerification(true)
        }
    }

    /** Applies a change of the form and checks it again. */
    private fun update(change: (WithdrawalState) -> WithdrawalState) {
        // Every form edit, as well as each load and balance change, passes through validate.
        stateFlow.update { validate(change(it)) }
    }

    private fun validate(state: WithdrawalState): WithdrawalState {
        val method = state.selectedPaymentMethod
        val accountValidation = when {
            // An account number of "0123" fails as Invalid, and an empty one fails as Empty.
            state.bankAccount.isEmpty() -> ValidationResult.Failure(ValidationError.Empty)
            state.bankAccount.startsWith("0") -> ValidationResult.Failure(ValidationError.Invalid)
            else -> ValidationResult.Success
        }
        // Text that does not parse becomes null, which validateAmount reports as below the
        // minimum.
        val amountValidation = validateAmount(state.amount.toBigDecimalOrNull(), method, state.availableToWithdraw)
        // A blank form shows no errors, yet the button still uses the raw results, so a blank form
        // cannot be submitted.
        return state.copy(
            bankAccountValidation = if (state.bankAccount.isEmpty() && state.amount.isEmpty()) ValidationResult.Success else accountValidation,
            amountValidation = if (state.amount.isEmpty()) ValidationResult.Success else amountValidation,
            isWithdrawButtonEnabled = method != null && state.selectedAccountType != null &&
                accountValidation == ValidationResult.Success && amountValidation == ValidationResult.Success,
        )
    }

    private fun validateAmount(amount: BigDecimal?, method: WithdrawalPaymentMethod?, available: BigDecimal?): ValidationResult<ValidationError> {
        // With no method the minimum is zero.
        val min = method?.minWithdrawAmount ?: BigDecimal.ZERO
        // The cap is the smaller of the method's maximum and the balance: a maximum of 500 with a
        // balance of 200 caps at 200, so 250 fails as GreaterThanMax(200); with neither value
        // there is no cap.
        val max = listOfNotNull(method?.maxWithdrawAmount, available).minOrNull()
        return when {
            amount == null || amount < min -> ValidationResult.Failure(ValidationError.LessThanMin(min))
            max != null && amount > max -> ValidationResult.Failure(ValidationError.GreaterThanMax(max))
            else -> ValidationResult.Success
        }
    }

    private fun submit() {
        val state = stateFlow.value
        val method = state.selectedPaymentMethod ?: return
        // The state is read once here, so the request is sent with the values that enabled the
        // button.
        if (!state.isWithdrawButtonEnabled) return
        viewModelLaunch(loading = ::setGlobalProgressVisibility) {
            // The enabled flag guarantees that the amount parses and that an account type is set,
            // so orEmpty and toBigDecimal do not fail here.
            withdrawalRepository.requestWithdrawal(method, state.bankAccount, state.selectedAccountType.orEmpty(), state.amount.toBigDecimal())
            // The code step is entered only after the request returns, with an empty code and no
            // error shown.
            stateFlow.update { it.copy(withdrawalStep = WithdrawalStep.Confirm, pinCode = "", pinCodeValidation = ValidationResult.Success) }
        }
    }

    private fun confirm() {
        // The code is taken before the launch, so digits typed while the check runs are not sent.
        val code = stateFlow.value.pinCode
        viewModelLaunch(loading = ::setGlobalProgressVisibility) {
            // On a valid code the form returns to Details with the amount and code cleared, and
            // the balances are refreshed before Success is posted.
            if (withdrawalVerifier.execute(code)) {
                stateFlow.update { it.copy(withdrawalStep = WithdrawalStep.Details, amount = "", pinCode = "") }
                balanceRepository.updateBalances()
                navigation.value = Navigation.Success
                loadWithdrawals()
            } else {
                // A wrong code keeps the code step and marks it invalid until the next digit is
                // typed.
                stateFlow.update { it.copy(pinCodeValidation = ValidationResult.Failure(ValidationError.Invalid)) }
            }
        }
    }

    fun onSuccessPopoverDismissed() {
        // The review prompt comes only after the player has closed the success popover.
        navigation.value = Navigation.LaunchInAppReview
    }

    fun retryDialogRetryButtonClick() = loadWithdrawals()

    fun retryDialogBackButtonClick() {
        navigation.value = Navigation.Back
    }

    /** The code step goes back to the form; the form leaves the page. Back is always handled. */
    fun onBackClick(): Boolean {
        // From the code step, back returns to the form and keeps what was typed; the page is left
        // only from the form.
        if (stateFlow.value.withdrawalStep == WithdrawalStep.Confirm) {
            stateFlow.update { it.copy(withdrawalStep = WithdrawalStep.Details) }
        } else {
            navigation.value = Navigation.Back
        }
        return true
    }

    sealed interface Navigation {
        data object Success : Navigation
        data object LaunchInAppReview : Navigation
        data object CancelSuccess : Navigation
        data object Back : Navigation
        data object ShowVerification : Navigation
        data class ShowCancelableVerification(val isCancelable: Boolean) : Navigation
        data class OpenUrl(val url: String, val locale: String) : Navigation
    }

    private companion object {
        val ACCOUNT_TYPES = listOf("checking", "savings")
        val SUGGESTIONS = listOf(25, 50, 100)
    }
}
