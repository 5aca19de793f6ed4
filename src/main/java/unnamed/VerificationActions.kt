/*
 * What the biometric (Garsavex) verification prompt's buttons do: start the verification, or log
 * out instead.
 */
package unnamed

interface VerificationActions {
    fun onVerifyClicked()

    fun onLogoutClicked()
}
