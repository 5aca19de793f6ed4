/*
 * The cached state of a dynamic registration: its id ("-1" before the server gave one), which
 * external provider started it, and the hash the server returned, which every later registration
 * call sends back.
 */
package unnamed

data class RegistrationStatus(
    val id: String,
    val isX: Boolean,
    val isGoogle: Boolean,
    val isFacebook: Boolean,
    val isReown: Boolean,
    val hash: String?,
) {
    companion object {
        /** A status with no registration yet: id "-1", no provider, no hash. */
        fun mocked(): RegistrationStatus =
            RegistrationStatus(RegistrationViewModel.NOT_REGISTERED_ID, false, false, false, false, null)
    }
}

typealias RegistrationData = RegistrationStatus

typealias DynamicRegistrationData = RegistrationStatus
