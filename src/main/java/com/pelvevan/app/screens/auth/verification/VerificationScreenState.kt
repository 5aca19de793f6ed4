/*
 * Holds the immutable state of the verification form: the personal fields, both document sides,
 * the phone-code choices and the load flags. Callers replace it with copy, and isFormValid is
 * recomputed each time it is read.
 */
package com.pelvevan.app.screens.auth.verification

import unnamed.PlayerDocuments
import unnamed.ValidatedInput

data class VerificationScreenState(
    val firstName: ValidatedInput<String> = ValidatedInput(""),
    val lastName: ValidatedInput<String> = ValidatedInput(""),
    val personalCode: ValidatedInput<String> = ValidatedInput(""),
    val phoneNumber: ValidatedInput<String> = ValidatedInput(""),
    val dateOfBirth: ValidatedInput<String> = ValidatedInput(""),
    val selectedFrontOfDocument: ValidatedInput<DocumentData> = ValidatedInput(DocumentData()),
    val selectedBackOfDocument: ValidatedInput<DocumentData> = ValidatedInput(DocumentData()),
    val verificationStatus: VerificationViewModel.VerificationStatus = VerificationViewModel.VerificationStatus.Loading,
    val phoneCodes: List<String> = emptyList(),
    val selectedPhoneCode: String? = null,
    val isLoading: Boolean = false,
) {
    /**
     * This is a getter, so it reflects the current fields on every access. It is true only when
     * all seven inputs, both document sides included, report success; the phone codes and
     * isLoading are not checked.
     */
    val isFormValid: Boolean
        get() = firstName.inputValidationState.isSuccess() && lastName.inputValidationState.isSuccess() &&
                personalCode.inputValidationState.isSuccess() && phoneNumber.inputValidationState.isSuccess() &&
                dateOfBirth.inputValidationState.isSuccess() && selectedFrontOfDocument.inputValidationState.isSuccess() &&
                selectedBackOfDocument.inputValidationState.isSuccess()


    data class DocumentData(
        val name: String = "",
        val status: PlayerDocuments.Document.Status = PlayerDocuments.Document.Status.UNKNOWN
    ) {
        /**
         * Set once at construction from immutable fields. An empty name with a status other than
         * UNKNOWN still counts as selected, and the defaults give false.
         */
        val isDocumentSelected: Boolean = name.isNotEmpty() || status != PlayerDocuments.Document.Status.UNKNOWN
    }
}
