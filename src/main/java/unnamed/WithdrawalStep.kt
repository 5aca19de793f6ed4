/*
 * The two steps of a withdrawal: the details form, then the confirmation code.
 */
package unnamed

enum class WithdrawalStep { Details, Confirm }
