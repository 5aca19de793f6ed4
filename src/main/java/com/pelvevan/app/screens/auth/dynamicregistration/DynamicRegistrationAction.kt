/*
 * What the user does on the registration screen, as the screen sends it to
 * DynamicRegistrationViewModel.onAction.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import unnamed.FormField

sealed interface DynamicRegistrationAction {
    data class PromoExpandedChanged(val expanded: Boolean) : DynamicRegistrationAction

    data object BackClicked : DynamicRegistrationAction

    data object CloseClicked : DynamicRegistrationAction

    data object ReownClosed : DynamicRegistrationAction

    /** A field's new value; done marks a finished edit, which is validated in full. */
    data class InputChanged(val inputName: String, val inputValue: String, val done: Boolean) : DynamicRegistrationAction

    data class LinkClicked(val url: String) : DynamicRegistrationAction

    /** A social sign-up button: the step and configuration it leads to. */
    data class ChangeStep(val step: String, val configurationId: String) : DynamicRegistrationAction

    data object LoginClicked : DynamicRegistrationAction

    data object ResendActivationCode : DynamicRegistrationAction

    data class ItemClicked(val item: FormField) : DynamicRegistrationAction

    data object SubmitClicked : DynamicRegistrationAction
}
