/*
 * Read side of the latest biometric (Garsavex) verdict (true approved, false rejected); null while
 * there is none.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface BiometricGarsavexResultProvider {
    fun observe(): Flow<Boolean?>
}
