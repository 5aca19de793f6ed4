/*
 * Declares a base view model for registration on top of AsyncCache of RegistrationData, run on the
 * given dispatcher, and fixes the key strings shared by code that stores dynamic registration
 * data.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class RegistrationViewModel(
    dispatcher: CoroutineDispatcher
) : AsyncCache<RegistrationData>(dispatcher) {
    companion object {
        const val KEY_DYNAMIC_REGISTRATION_HASH = "KEY_DYNAMIC_REGISTRATION_HASH"
        const val KEY_DYNAMIC_REGISTRATION_ID = "KEY_DYNAMIC_REGISTRATION_ID"
        const val KEY_DYNAMIC_REGISTRATION_REOWN = "KEY_DYNAMIC_REGISTRATION_REOWN"
        const val KEY_DYNAMIC_REGISTRATION_GOOGLE = "KEY_DYNAMIC_REGISTRATION_GOOGLE"
        const val KEY_DYNAMIC_REGISTRATION_FACEBOOK = "KEY_DYNAMIC_REGISTRATION_FACEBOOK"
        const val KEY_DYNAMIC_REGISTRATION_X = "KEY_DYNAMIC_REGISTRATION_X"
        const val NOT_REGISTERED_ID = "-1"
    }
}
