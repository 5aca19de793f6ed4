/*
 * A deposit's state as the cashier's status answer gives it (DepositStatus, by code). PENDING and
 * NONE are still open; the CONFIRMED ones credited the balance; PERFORM_DEPOSIT_RETURN_REQUEST
 * asks the app to open the provider's return form. Codes the app does not know read as UNKNOWN.
 */
package unnamed

enum class DepositStatus(val code: Int) {
    NONE(0),
    PENDING(1),
    CONFIRMED(2),
    CONFIRMED_MISMATCH(3),
    CONFIRMED_AND_RECONCILED(4),
    REJECTED(5),
    RETURN(6),
    NOT_FOUND(7),
    UNVERIFIED(8),
    PERFORM_DEPOSIT_RETURN_REQUEST(9),
    UNKNOWN(-1);

    companion object {
        fun fromCode(code: Int): DepositStatus = entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}
