/*
 * Carries a request to move the registration in progress to another step (from a social sign-up
 * that returns to the app, for example) to the registration screen.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class DynamicRegistrationStepChangeProvider {
    private val stepChanges = EventChannel<StepReference>()

    fun notifyStepChange(step: StepReference) {
        stepChanges.trySend(step)
    }

    fun observeStepChanges(): Flow<StepReference> = stepChanges.asFlow()
}
