/*
 * Lists the intents the add-bank-account screen sends: object cases for cancelling and dismissing
 * UI, data classes that carry a chosen bank or edited field text, and Create to submit.
 */
package com.pelvevan.app.screens.mainmenu.main.addbankaccount

import com.pelvevan.domain.models.Bank

sealed interface AddBankAccountAction {

    data object Cancel: AddBankAccountAction
    data object DismissToast: AddBankAccountAction
    data object CloseSuccessPopover: AddBankAccountAction

    data class SelectBank(val bank: Bank): AddBankAccountAction
    data class ChangeBankBranch(val bankBranch: String): AddBankAccountAction
    data class ChangeAccountNumber(val accountNumber: String): AddBankAccountAction
    data object Create: AddBankAccountAction

}
