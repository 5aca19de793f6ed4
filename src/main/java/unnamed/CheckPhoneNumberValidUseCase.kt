/*
 * The deposit form's phone number check. The form asks only that a number is given
 * (DepositViewModel.validatePersonalInfo), so it makes no call of its own.
 */
package unnamed

class CheckPhoneNumberValidUseCase
