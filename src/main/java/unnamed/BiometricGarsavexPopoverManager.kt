/*
 * The stream of reasons for which the lobby asks the user for Garsavex biometric verification. The
 * Garsavex SDK is not served to this build, so no part of it sends one yet.
 */
package unnamed

import com.pelvevan.domain.models.user.BiometricGarsavexReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class BiometricGarsavexPopoverManager : BiometricGarsavexPopoverProvider {
    private val reasons = MutableSharedFlow<BiometricGarsavexReason>()

    override fun observe(): Flow<BiometricGarsavexReason> = reasons
}
