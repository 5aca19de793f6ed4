/*
 * Read side of the latest biometric (Garsavex) verification status; null while there is none.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface BiometricGarsavexResultProvider {
    fun observe(): Flow<GarsavexResult.Status?>
}
