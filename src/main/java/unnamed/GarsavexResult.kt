/*
 * The outcome of a biometric (Garsavex) verification: Status is what the verification screen
 * reports when it closes (DONE when the check ran to its end, FAILED otherwise); after DONE the
 * lobby waits for the verdict (GarsavexResultTimeout).
 */
package unnamed

class GarsavexResult {
    enum class Status {
        DONE,
        FAILED,
    }
}
