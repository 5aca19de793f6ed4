/*
 * Write side of the latest biometric (Garsavex) verification status; null clears it before a new
 * verification starts.
 */
package unnamed

interface BiometricGarsavexResultNotifier {
    fun notify(status: GarsavexResult.Status?)
}
