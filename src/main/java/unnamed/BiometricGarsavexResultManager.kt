/*
 * Keeps the latest biometric (Garsavex) verification status in a state flow: one instance serves
 * as both the notifier and the provider.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class BiometricGarsavexResultManager : BiometricGarsavexResultProvider, BiometricGarsavexResultNotifier {
    private val status = MutableStateFlow<GarsavexResult.Status?>(null)

    override fun observe(): Flow<GarsavexResult.Status?> = status

    override fun notify(status: GarsavexResult.Status?) {
        this.status.value = status
    }
}
