/*
 * The outcome of a biometric (Garsavex) verification: Status is what the verification screen
 * reports when it closes (the lobby's timeout file checks for DONE), and what the lobby publishes
 * when waiting for it times out.
 */
package unnamed

class GarsavexResult {
    enum class Status {
        DONE,
    }
}
