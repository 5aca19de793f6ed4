/*
 * Fetches verified attribution, merges its parameters into the step's additional data, and submits
 * the result through the auth repository, returning whatever that call returns.
 */
package unnamed

/**
 * Submits a registration step with automatic APK attribution.
 *
 * Enriches the step data with the parameters from verified APK attribution
 * before forwarding to the auth repository.
 */
class SubmitRegistrationStepUseCase(
    private val authRepository: AuthRepository,
    private val apkAttributionRepository: ApkAttributionRepository
) {
    suspend fun execute(data: RegistrationStepData): RegistrationStepData {
        // Get attribution parameters and enrich step data
        val attribution = apkAttributionRepository.getVerifiedAttribution()
        val attributionParams = attribution?.parameters ?: emptyMap()

        // With no attribution or an empty parameter map, the input is sent unchanged.
        val enrichedData = if (attributionParams.isNotEmpty()) {
            val currentAdditionalData = data.stepData.additionalData ?: emptyMap()
            // In the map sum the right side wins on equal keys, so a key the step already carries
            // keeps its value: {a=1} + {a=2} gives {a=2}.
            data.copy(
                stepData = data.stepData.copy(
                    additionalData = attributionParams + currentAdditionalData
                )
            )
        } else {
            data
        }

        return authRepository.dynamicRegistrationSubmit(enrichedData)
    }
}
