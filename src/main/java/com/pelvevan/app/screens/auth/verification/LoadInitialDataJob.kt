/*
 * Fills the verification form with the player's saved details. Phone codes load alongside the
 * personal info, a phone prefix is chosen from both, and the state is written in one update. The
 * document status check and validation run after that.
 */
package com.pelvevan.app.screens.auth.verification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import unnamed.ValidatedInput
import unnamed.resolvePhoneCode

class LoadInitialDataJob(private val outerViewModel: VerificationViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Phone codes are loaded in parallel with the personal data
        val loadPhoneCodesJob = scope.async {
            outerViewModel.getPhoneCodesUseCase.execute()
        }

        val personalData = outerViewModel.getPersonalInfoUseCase.execute()
        // Waiting here, after the personal info call, lets both requests run at the same time;
        // await rethrows any exception from the async call.
        val phoneCodes = loadPhoneCodesJob.await()
        val phoneCode = personalData.resolvePhoneCode(
            phoneCodes, outerViewModel.phoneConfig.preselectedPhoneNumberPrefix
        )

        outerViewModel.screenState.update {
            it.copy(
                firstName = ValidatedInput(personalData.playerFirstName),
                lastName = ValidatedInput(personalData.playerLastName),
                personalCode = ValidatedInput(personalData.playerPersonalCode),
                phoneNumber = ValidatedInput(personalData.playerPhoneNumber.removePrefix(phoneCode)),
                dateOfBirth = ValidatedInput(personalData.playerBirthday),
                phoneCodes = phoneCodes,
                selectedPhoneCode = phoneCode
            )
        }
        // Both calls run after the state update, so they see the loaded values rather than the
        // defaults.
        outerViewModel.checkPlayerDocumentStatus()
        outerViewModel.validateData()
    }
}
