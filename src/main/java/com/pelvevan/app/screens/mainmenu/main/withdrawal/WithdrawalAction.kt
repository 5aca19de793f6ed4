/*
 * What the withdrawal page sends: edits of the form and of the confirmation code, a quick amount
 * (a percentage of the method's maximum), submitting, confirming or resending the code, cancelling
 * an open request, and starting verification.
 */
package com.pelvevan.app.screens.mainmenu.main.withdrawal

import com.pelvevan.domain.models.withdrawal.WithdrawalRequest

sealed interface WithdrawalAction {
    data class BankAccount(val bankAccount: String) : WithdrawalAction
    data class AccountType(val accountType: String) : WithdrawalAction
    data class Amount(val amount: String) : WithdrawalAction
    data class QuickAmount(val percentage: Int) : WithdrawalAction
    data object Submit : WithdrawalAction
    data class PinCode(val pinCode: String) : WithdrawalAction
    data object Confirm : WithdrawalAction
    data object Resend : WithdrawalAction
    data class Cancel(val request: WithdrawalRequest) : WithdrawalAction
    data object StartVerification : WithdrawalAction
    data object StartManualVerification : WithdrawalAction
}
