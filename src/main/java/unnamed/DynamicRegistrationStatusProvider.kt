/*
 * Holds the id of the dynamic registration in progress (null when none), as the auth repository
 * sets and clears it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class DynamicRegistrationStatusProvider {
    private val registrationId = MutableStateFlow<String?>(null)

    fun set(id: String?) {
        registrationId.value = id
    }
}
