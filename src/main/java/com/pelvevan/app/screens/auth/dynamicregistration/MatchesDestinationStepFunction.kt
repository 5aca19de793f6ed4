/*
 * Wraps a registration step as a predicate over validation keys, passing each test to the view
 * model's matchesDestinationStep with the stored step.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import unnamed.RegistrationStepData

internal class MatchesDestinationStepFunction(
    private val step: RegistrationStepData,
) : (DynamicRegistrationViewModel.AffiliatePromoValidationKey) -> Boolean {

    override fun invoke(key: DynamicRegistrationViewModel.AffiliatePromoValidationKey): Boolean {
        return DynamicRegistrationViewModel.matchesDestinationStep(step, key)
    }
}
