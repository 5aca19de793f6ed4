/*
 * Write side of the latest biometric (Garsavex) verdict (true approved, false rejected); null
 * clears it before a new verification starts.
 */
package unnamed

interface BiometricGarsavexResultNotifier {
    fun notify(approved: Boolean?)
}
