/*
 * Read side of the requests to show the biometric (Garsavex) verification popover, each with the
 * reason the check is asked for.
 */
package unnamed

import com.pelvevan.domain.models.user.BiometricGarsavexReason
import kotlinx.coroutines.flow.Flow

interface BiometricGarsavexPopoverProvider {
    fun observe(): Flow<BiometricGarsavexReason>
}
