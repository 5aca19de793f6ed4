/*
 * Keeps the latest biometric (Garsavex) verdict in a state flow (true approved, false rejected,
 * null none yet): one instance serves as both the notifier and the provider.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class BiometricGarsavexResultManager : BiometricGarsavexResultProvider, BiometricGarsavexResultNotifier {
    private val approved = MutableStateFlow<Boolean?>(null)

    override fun observe(): Flow<Boolean?> = approved

    override fun notify(approved: Boolean?) {
        this.approved.value = approved
    }
}
