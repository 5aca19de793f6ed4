/*
 * Submits a registration step signed in with a wallet: the step goes with the wallet's address and
 * the nonce it signed in its additional data.
 */
package unnamed

class SubmitReownRegistrationUseCase(private val submitRegistrationStepUseCase: SubmitRegistrationStepUseCase) {
    suspend fun execute(nonce: String, accountAddress: String, stepData: RegistrationStepData): RegistrationStepData {
        val additionalData = stepData.stepData.additionalData.orEmpty() + mapOf("Nonce" to nonce, "AccountAddress" to accountAddress)
        return submitRegistrationStepUseCase.execute(stepData.copy(stepData = stepData.stepData.copy(additionalData = additionalData)))
    }
}
