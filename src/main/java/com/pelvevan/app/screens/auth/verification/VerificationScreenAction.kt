/*
 * What the verification form sends its view model: an edited field, a chosen phone code, a tap on a
 * document side's upload or remove, or the submit with the kind of verification and, for kinds
 * that need them, the document's details (all null for NoVerification).
 */
package com.pelvevan.app.screens.auth.verification

sealed interface VerificationScreenAction {
    data class FirstNameChanged(val value: String) : VerificationScreenAction
    data class LastNameChanged(val value: String) : VerificationScreenAction
    data class PersonalCodeChanged(val value: String) : VerificationScreenAction
    data class PhoneNumberChanged(val value: String) : VerificationScreenAction
    data class PhoneCodeSelected(val code: String) : VerificationScreenAction
    data class DateOfBirthChanged(val value: String) : VerificationScreenAction
    data class SelectDocumentClick(val side: DocumentSide) : VerificationScreenAction
    data class UnSelectDocumentClick(val side: DocumentSide) : VerificationScreenAction
    data class Submit(
        val verificationType: VerificationType,
        val idDocumentNumber: String?,
        val dateOfIssue: String?,
        val expiryDate: String?,
        val idPlaceOfIssue: String?,
    ) : VerificationScreenAction
}
