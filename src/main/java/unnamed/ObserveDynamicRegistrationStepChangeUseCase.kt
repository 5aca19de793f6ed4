/*
 * The step changes asked for from outside the registration screen, each delivered once.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ObserveDynamicRegistrationStepChangeUseCase(private val stepChanges: DynamicRegistrationStepChangeProvider) {
    fun execute(): Flow<StepReference> = stepChanges.observeStepChanges()
}
