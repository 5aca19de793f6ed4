/*
 * The add-bank-account (PIX) form: the form's prefilled fields, the bank to choose, the branch and
 * account number with their checks, and the create (and, when the form may be left, cancel)
 * buttons; the success popover and a refused save's message over it.
 */
package com.pelvevan.app.screens.mainmenu.main.addbankaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import unnamed.AppTheme
import unnamed.DropDownFieldComponent
import unnamed.InputFieldComponent
import unnamed.PopoverComponent
import unnamed.PrimaryButtonComponent
import unnamed.SecondaryButtonComponent
import unnamed.TitleComponent
import unnamed.getAppString
import unnamed.setTagAndId

/**
 * Holds no state of its own: it draws the view model's three StateFlows and sends every input back
 * as an AddBankAccountAction through onAction.
 */
@Composable
fun AddBankAccountScreen(viewModel: AddBankAccountViewModel) {
    // collectAsState on a StateFlow starts from the flow's current value, so the first frame
    // already shows the form passed in the arguments.
    val state by viewModel.state().collectAsState()
    val success by viewModel.showSuccessPopover().collectAsState()
    val toast by viewModel.toast().collectAsState()
    val onAction = viewModel::onAction
    Column(
        modifier = Modifier
            .setTagAndId("AddBankAccountScreen")
            .fillMaxSize()
            .background(AppTheme.colors.bgPage)
            .padding(horizontal = AppTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        TitleComponent(title = getAppString("add_bank_account"))
        // When bankForm is null the list is empty and no prefilled fields appear; the fields are
        // read-only and their edits are dropped.
        state.bankForm?.primaryForm.orEmpty().forEach { item ->
            InputFieldComponent(label = getAppString(item.fieldName), value = item.value, readOnly = true, onValueChange = {})
        }
        // Picking a bank makes the view model check the typed branch and account again against
        // that bank's patterns; until then the field shows the "bank" label.
        DropDownFieldComponent(
            items = state.bankForm?.banks.orEmpty(),
            selected = state.selectedBank,
            onSelect = { onAction(AddBankAccountAction.SelectBank(it)) },
            selectedContent = { Text(it?.name ?: getAppString("bank")) },
            itemContent = { Text(it.name) },
        )
        // The validation shown stays NotValidated while the field is empty or no bank is chosen.
        InputFieldComponent(
            label = getAppString("bank_branch"), value = state.bankBranch, validation = state.bankBranchValidationResult,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
            onValueChange = { onAction(AddBankAccountAction.ChangeBankBranch(it)) },
        )
        InputFieldComponent(
            label = getAppString("account_number"), value = state.accountNumber, validation = state.accountNumberValidationResult,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true,
            onValueChange = { onAction(AddBankAccountAction.ChangeAccountNumber(it)) },
        )
        // The toast value, an error's message or "error", is passed to getAppString as a key, and
        // the text stays until the view model sets toast back to null.
        toast?.let { Text(text = getAppString(it), color = AppTheme.colors.error) }
        // Enabled only when branch and account both pass; the view model checks the flag again on
        // Create.
        PrimaryButtonComponent(
            modifier = Modifier.fillMaxWidth(),
            enabled = state.isCreateButtonEnabled,
            text = getAppString("create"),
            onClick = { onAction(AddBankAccountAction.Create) },
        )
        // The != false test shows Cancel when bankForm is null or closeable, and hides it only
        // when closeable is false.
        if (state.bankForm?.closeable != false) {
            SecondaryButtonComponent(modifier = Modifier.fillMaxWidth(), text = getAppString("cancel"), onClick = { onAction(AddBankAccountAction.Cancel) })
        }
    }
    // Drawn after the Column so it lies over the form; dismissing and confirming both close it and
    // force the page closed.
    if (success) {
        PopoverComponent(
            title = getAppString("bank_account_added"),
            description = null,
            buttonText = getAppString("close"),
            onDismiss = { onAction(AddBankAccountAction.CloseSuccessPopover) },
            onConfirm = { onAction(AddBankAccountAction.CloseSuccessPopover) },
        )
    }
}
