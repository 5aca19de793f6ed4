/*
 * What the add-bank-account page is told by its view model: close the page.
 */
package com.pelvevan.app.screens.mainmenu.main.addbankaccount

sealed interface AddBankAccountEvent {
    data object Close : AddBankAccountEvent
}
