/*
 * The buttons of the logout screen (LogoutViewModel): try the logout again, open the pending
 * withdrawals, or contact support.
 */
package unnamed

enum class LogoutAction {
    TRY_AGAIN,
    PENDING_WITHDRAWALS,
    CONTACT_SUPPORT,
}
