/*
 * Drives the add-bank-account (PIX) form: the player picks one of the form's banks and types the
 * branch and account number, each checked against the bank's patterns (a branch must match the
 * valid pattern and not the invalid one). Create saves the account with the cashier (and gives it
 * to the deposit of the form's guid, when there is one) and shows the success popover, whose
 * closing closes the page; a refused save shows its message as a toast. A form that is not
 * closeable cannot be left before the account is saved.
 */
package com.pelvevan.app.screens.mainmenu.main.addbankaccount

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AddBankAccountState
import unnamed.AddBankAccountUseCase
import unnamed.BaseViewModel
import unnamed.DepositRepository
import unnamed.FieldValidationResult
import unnamed.SetBankAccountRequest
import unnamed.viewModelLaunch

class AddBankAccountViewModel(
    private val args: AddBankArguments,
    private val addBankAccountUseCase: AddBankAccountUseCase,
    private val depositRepository: DepositRepository,
) : BaseViewModel() {

    private val stateFlow = MutableStateFlow(AddBankAccountState(bankForm = args.bankForm, showTopBar = args.showTopBar))
    private val successPopover = MutableStateFlow(false)
    private val toast = MutableStateFlow<String?>(null)
    private val eventFlow = MutableSharedFlow<AddBankAccountEvent>(extraBufferCapacity = 1)
    private var saved = false

    val events: SharedFlow<AddBankAccountEvent> = eventFlow

    fun state(): StateFlow<AddBankAccountState> = stateFlow.asStateFlow()

    fun showSuccessPopover(): StateFlow<Boolean> = successPopover.asStateFlow()

    fun toast(): StateFlow<String?> = toast.asStateFlow()

    fun onAction(action: AddBankAccountAction) {
        when (action) {
            is AddBankAccountAction.SelectBank -> update { it.copy(selectedBank = action.bank) }
            is AddBankAccountAction.ChangeBankBranch -> update { it.copy(bankBranch = action.bankBranch) }
            is AddBankAccountAction.ChangeAccountNumber -> update { it.copy(accountNumber = action.accountNumber) }
            AddBankAccountAction.Create -> create()
            AddBankAccountAction.Cancel -> close(false)
            AddBankAccountAction.DismissToast -> toast.value = null
            AddBankAccountAction.CloseSuccessPopover -> {
                successPopover.value = false
                close(true)
            }
        }
    }

    /** Checks the typed values against the chosen bank; an empty field stays unchecked. */
    private fun update(change: (AddBankAccountState) -> AddBankAccountState) {
        stateFlow.update { state ->
            val changed = change(state)
            val bank = changed.selectedBank
            val branch = when {
                bank == null || changed.bankBranch.isEmpty() -> FieldValidationResult.NotValidated
                Regex(bank.validBankBranchRegex).matches(changed.bankBranch) &&
                    !Regex(bank.invalidBankBranchRegex).matches(changed.bankBranch) -> FieldValidationResult.Valid
                else -> FieldValidationResult.Invalid("invalid_bank_branch")
            }
            val account = when {
                bank == null || changed.accountNumber.isEmpty() -> FieldValidationResult.NotValidated
                Regex(bank.validBankAccountRegex).matches(changed.accountNumber) -> FieldValidationResult.Valid
                else -> FieldValidationResult.Invalid("invalid_account_number")
            }
            changed.copy(
                bankBranchValidationResult = branch,
                accountNumberValidationResult = account,
                isCreateButtonEnabled = branch.isSuccess() && account.isSuccess(),
            )
        }
    }

    private fun create() {
        val state = stateFlow.value
        val bank = state.selectedBank ?: return
        if (!state.isCreateButtonEnabled) return
        viewModelLaunch(loading = ::setGlobalProgressVisibility, onError = { toast.value = it.message ?: "error" }) {
            depositRepository.setBankAccount(bank.code, state.bankBranch, SetBankAccountRequest(state.accountNumber))
            args.guid?.let { addBankAccountUseCase.execute(it) }
            saved = true
            successPopover.value = true
        }
    }

    /**
     * Closes the page unless the form may not be left yet (not closeable and nothing saved, unless
     * forced); tells the back handler that the press was taken either way.
     */
    fun close(force: Boolean): Boolean {
        if (force || saved || args.bankForm.closeable) eventFlow.tryEmit(AddBankAccountEvent.Close)
        return true
    }
}
