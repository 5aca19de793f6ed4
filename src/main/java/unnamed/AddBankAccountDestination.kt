/*
 * Navigation destination carrying add-bank-account arguments, with toString naming it
 * AddBankAccount.
 */
package unnamed

import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankArguments

data class AddBankAccountDestination(
    val args: AddBankArguments
) : UnclosedDestination {
    override fun toString(): String = "AddBankAccount(args=$args)"
}
